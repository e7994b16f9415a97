/*
 * Declares the hook through which the artist fragment receives its injected members.
 */
package com.quavaren.hubbard.ui.artist;

public interface ArtistFragment_GeneratedInjector {
  void injectArtistFragment(ArtistFragment artistFragment);
}
