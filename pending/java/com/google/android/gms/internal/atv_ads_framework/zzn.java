/*
 * Holds three int fields, each written by a static setter that stores its argument minus one and
 * sets its own bit in zzd. One default instance is built in the static block and passed to
 * zzdh.zzx. zza and the zze switch both draw on that instance.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzn extends zzdh implements zzep {
    static final zzn zzb;
    int zzd;
    int zze;
    int zzf;
    int zzg;

    private zzn() {
        this.zze = 0;
        this.zzf = 0;
        this.zzg = 0;
    }

    public static zzm zza() {
        return (zzm) zzb.zzo();
    }

    // Dispatches the message operations selected by index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        // An i of 1 yields byte 1, 3 the zzu result, 4 a fresh zzn, 5 a new zzm, and 6 the default
        // instance; an i of 2 or any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzn();
            case 2:
                return zzu(zzb, "", new Object[]{"", "", zzi.zza, "", zzh.zza, "", zzl.zza});
            case 4:
                return new zzm(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    // Enum values are stored shifted down by one; the bit marks the field as set.
    static void access$7000(zzn message, int value) {
        message.zze = value - 1;
        message.zzd |= 1;
    }

    static void access$7200(zzn message, int value) {
        message.zzf = value - 1;
        message.zzd |= 2;
    }

    static void access$7300(zzn message, int value) {
        message.zzg = value - 1;
        // The bits 1, 2 and 4 do not overlap, so after all three setters run zzd is 7.
        message.zzd |= 4;
    }

    static {
        zzn defaultInstance = new zzn();
        zzb = defaultInstance;
        zzdh.zzx(com.google.android.gms.internal.atv_ads_framework.zzn.class, defaultInstance);
    }
}
