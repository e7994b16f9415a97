package com.quavaren.media.companion;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quavaren.media.service.MediaService;

/**
 * A service of the app that lives beside the media service: the media service binds to it (see
 * {@link MediaCompanionApplication}) when it is created and unbinds when it is destroyed, and
 * tells it both.
 */
public abstract class MediaCompanionService extends Service {

    private final MediaCompanionBinder _binder = new MediaCompanionBinder();

    /** The media service has bound to this companion. */
    public abstract void onBoundToMediaService(MediaService mediaService);

    /** The media service that bound to this companion is being destroyed. */
    public abstract void onMediaServiceDestroyed(MediaService mediaService);

    @Override
    public IBinder onBind(Intent intent) {
        return _binder;
    }

    /** Hands the bound media service this companion. */
    public class MediaCompanionBinder extends Binder {
        public MediaCompanionService getCompanionService() {
            return MediaCompanionService.this;
        }
    }
}
