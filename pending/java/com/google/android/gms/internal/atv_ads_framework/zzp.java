/*
 * Holds an int and two strings, written by static setters that set bits 1, 2 and 4 of zzd. The int
 * setter stores its argument minus one, and the string setters check for null first. A default
 * instance built in the static block and passed to zzdh.zzx backs zza and the zze switch.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzp extends zzdh implements zzep {
    static final zzp zzb;
    int zzd;
    int zze;
    String zzf = "";
    String zzg = "";

    private zzp() {
        this.zze = 0;
    }

    public static zzo zza() {
        return (zzo) zzb.zzo();
    }

    static void access$6900(zzp message, String value) {
        // getClass throws NullPointerException on null before zzd or zzf change, so a failed call
        // leaves the message as it was.
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$7000(zzp message, String value) {
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    // Dispatches the message operations selected by index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzp();
            case 2:
                return zzu(zzb, "", new Object[]{"", "", zzq.zza, "", ""});
            case 4:
                return new zzo(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    // Enum values are stored shifted down by one; the bit marks the field as set.
    static void access$7300(zzp message, int value) {
        message.zze = value - 1;
        message.zzd |= 1;
    }

    static {
        zzp defaultInstance = new zzp();
        zzb = defaultInstance;
        zzdh.zzx(com.google.android.gms.internal.atv_ads_framework.zzp.class, defaultInstance);
    }
}
