/*
 * Extracts the featured media URL, yielding null when the media is null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.api.FeaturedMedia

internal object HomeViewModelGetFeaturedMediaUrlClosure : (FeaturedMedia?) -> String? {
    override fun invoke(media: FeaturedMedia?): String? = media?.url
}
