/*
 * Holds one string field, whose static setter sets bit 1 of zzd and stores the value as given. zza
 * casts zzo on the default instance built in the static block, and case 5 of zze returns that same
 * instance.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzs extends zzdh implements zzep {
    static final zzs zzb;
    int zzd;
    String zze = "";

    private zzs() {
    }

    public static zzr zza() {
        return (zzr) zzb.zzo();
    }

    // Dispatches the message operations selected by index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        // An i of 1 gives byte 1, 4 a fresh zzs, 5 a new zzr, and 6 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzs();
            case 2:
                return zzu(zzb, "", new Object[]{"", ""});
            case 4:
                return new zzr(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static void access$7000(zzs message, String value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static {
        zzs defaultInstance = new zzs();
        zzb = defaultInstance;
        zzdh.zzx(zzs.class, defaultInstance);
    }
}
