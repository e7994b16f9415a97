/*
 * Holds two string fields, set by static setters that reject null before setting bits 1 and 2 of
 * zzd. A default instance built in the static block and passed to zzdh.zzx backs zza and the zze
 * switch. Case 2 of that switch passes a three-entry array to zzu.
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzu extends zzdh implements zzep {
    static final zzu zzb;
    int zzd;
    String zze = "";
    String zzf = "";

    private zzu() {
    }

    public static zzt zza() {
        return (zzt) zzb.zzo();
    }

    static void access$6900(zzu message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$7000(zzu message, String value) {
        value.getClass();
        // After both setters succeed zzd holds 3; a null argument throws before its bit is set.
        message.zzd |= 2;
        message.zzf = value;
    }

    // Dispatches the message operations selected by index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzu();
            case 2:
                return zzu(zzb, "", new Object[]{"", "", ""});
            case 4:
                return new zzt(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzu defaultInstance = new zzu();
        zzb = defaultInstance;
        zzdh.zzx(zzu.class, defaultInstance);
    }
}
