/*
 * Holds one playback queue entry (a media URI plus optional file URI, name, image URI, media id,
 * ad tag URI and an extras bundle) and converts it between three forms. It can be flattened into a
 * Parcel and rebuilt by CREATOR. It can also be converted to and from
 * MediaSessionCompat.QueueItem, where the file and ad tag URIs travel as two private keys inside
 * the description extras. Equality and hashing rest only on the media URI.
 */
package com.quavaren.media.service;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class QueueItem implements Parcelable {

    private final Uri _mediaUri;
    private final String _fileUri;
    private final String _name;
    private final String _imageUri;
    private final String _mediaId;
    private final String _adTagUri;
    /**
     * The only non-final field; it is set after construction by CREATOR and fromMediaQueueItem and
     * may stay null.
     */
    private Bundle _extras;

    public static final Creator<QueueItem> CREATOR = new Creator<QueueItem>() {
        @Override
        public QueueItem createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, ending with the
            // extras bundle; changing one side without the other misaligns every later field.
            Uri mediaUri = in.readParcelable(Uri.class.getClassLoader());
            String fileUri = in.readString();
            String name = in.readString();
            String imageUri = in.readString();
            String mediaId = in.readString();
            String adTagUri = in.readString();

            QueueItem result = new QueueItem(mediaUri, fileUri, name, imageUri, mediaId, adTagUri);
            // Extras go through setExtras because no constructor takes them.
            result.setExtras(in.readBundle(QueueItem.class.getClassLoader()));

            return result;
        }

        @Override
        public QueueItem[] newArray(int size) {
            return new QueueItem[size];
        }

    };

    /**
     * Keys under which toMediaQueueItem stores the file and ad tag URIs in the description extras,
     * and which fromMediaQueueItem strips out again.
     */
    private static final String KEY_FILE_URI = "com.quavaren.media.service.QueueItem.FILE_URI";
    private static final String KEY_AD_TAG_URI = "com.quavaren.media.service.QueueItem.AD_TAG_URI";

    /**
     * Initial capacity for a fresh extras bundle that only needs to hold those two keys.
     */
    public static final int EXTRAS_DEFAULT_SIZE = 2;

    public QueueItem(Uri mediaUri, String name, String imageUri) {
        this(mediaUri, null, name, imageUri, null, null);
    }

    public QueueItem(Uri mediaUri, String fileUri, String name, String imageUri) {
        this(mediaUri, fileUri, name, imageUri, null, null);
    }

    public QueueItem(Uri mediaUri, String fileUri, String name, String imageUri, String mediaId) {
        this(mediaUri, fileUri, name, imageUri, mediaId, null);
    }

    public QueueItem(Uri mediaUri, String fileUri, String name, String imageUri, String mediaId, String adTagUri) {
        _mediaUri = mediaUri;
        _fileUri = fileUri;
        _name = name;
        _imageUri = imageUri;
        _mediaId = mediaId;
        _adTagUri = adTagUri;
    }

    public Uri getMediaUri() {
        return _mediaUri;
    }

    public String getFileUri() {
        return _fileUri;
    }

    public String getName() {
        return _name;
    }

    public String getImageUri() {
        return _imageUri;
    }

    public String getMediaId() {
        return _mediaId;
    }

    public String getAdTagUri() {
        return _adTagUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(_mediaUri, flags);
        dest.writeString(_fileUri);
        dest.writeString(_name);
        dest.writeString(_imageUri);
        dest.writeString(_mediaId);
        dest.writeString(_adTagUri);
        dest.writeBundle(_extras);
    }

    @Override
    public boolean equals(Object o) {
        //Queue items are equal if the media uris are the same.
        return this == o || o != null
                && getClass() == o.getClass()
                && _mediaUri.equals(((QueueItem) o)._mediaUri);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal items hash alike.
        return _mediaUri.hashCode();
    }

    public Bundle getExtras() {
        return _extras;
    }

    protected void setExtras(Bundle extras) {
        _extras = extras;
    }

    /**
     * Turns the description's title and icon URI into strings, keeping null as null, and reads the
     * two keyed URIs from its extras. Other extras are copied into a new bundle without those keys
     * and kept only if something remains. For example, extras holding FILE_URI plus one custom key
     * leave a one-key bundle, while extras holding only the two keys leave the result's extras
     * null.
     */
    static QueueItem fromMediaQueueItem(MediaSessionCompat.QueueItem item) {
        MediaDescriptionCompat description = item.getDescription();
        Bundle descriptionExtras = description.getExtras();
        QueueItem result;
        CharSequence name = description.getTitle();
        Uri imageUri = description.getIconUri();
        if (descriptionExtras == null) {
            result = new QueueItem(
                    description.getMediaUri(),
                    null,
                    name != null ? name.toString() : null,
                    imageUri != null ? imageUri.toString() : null,
                    description.getMediaId()
            );
        } else {
            result = new QueueItem(
                    description.getMediaUri(),
                    descriptionExtras.getString(KEY_FILE_URI),
                    name != null ? name.toString() : null,
                    imageUri != null ? imageUri.toString() : null,
                    description.getMediaId(),
                    descriptionExtras.getString(KEY_AD_TAG_URI)
            );
            Bundle remainingBundle = new Bundle(descriptionExtras);
            remainingBundle.remove(KEY_FILE_URI);
            remainingBundle.remove(KEY_AD_TAG_URI);
            if (!remainingBundle.isEmpty()) {
                result.setExtras(remainingBundle);
            }
        }
        return result;
    }

    /**
     * Builds the media-session form with idx as the queue id. The two URIs are written only if at
     * least one is non-empty, and then both keys are put, even a null one. An empty file URI with
     * no ad tag takes the first branch and reads back through fromMediaQueueItem as null, not
     * empty.
     */
    MediaSessionCompat.QueueItem toMediaQueueItem(long idx) {
        MediaDescriptionCompat.Builder descriptionBuilder = new MediaDescriptionCompat.Builder()
                .setMediaUri(_mediaUri)
                .setTitle(_name)
                .setIconUri(_imageUri != null ? Uri.parse(_imageUri) : null)
                .setMediaId(_mediaId);
        if ((_fileUri == null || _fileUri.isEmpty())
                && (_adTagUri == null || _adTagUri.isEmpty())) {
            if (_extras != null) {
                descriptionBuilder.setExtras(_extras);
            }
        } else {
            // When extras already exist, the two keys are put into that same bundle, so this
            // item's getExtras shows them afterward.
            Bundle extrasBundle = _extras != null ? _extras : new Bundle(EXTRAS_DEFAULT_SIZE);
            extrasBundle.putString(KEY_FILE_URI, _fileUri);
            extrasBundle.putString(KEY_AD_TAG_URI, _adTagUri);
            descriptionBuilder.setExtras(extrasBundle);
        }
        return new MediaSessionCompat.QueueItem(
                descriptionBuilder.build(),
                idx);
    }

}
