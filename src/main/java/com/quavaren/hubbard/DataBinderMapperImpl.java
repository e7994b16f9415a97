/*
 * Maps 103 Android layout resource ids and root-view tags to concrete ViewDataBinding classes, so
 * the data binding runtime can build the right binding object for an inflated view. A call to
 * getDataBinder turns the resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the root view to carry a tag. It then routes to one of three helper switches in
 * blocks of 50 ids, and each switch checks the exact tag string before constructing the binding.
 * getLayoutId works in the other direction, from tag string to resource id, and
 * convertBrIdToString turns numeric bindable-property ids into names. All tables are static,
 * filled once during class initialization and only read afterward, so instances carry no state of
 * their own.
 */
package com.quavaren.hubbard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.databinding.ActivityGeolocationListBindingImpl;
import com.quavaren.hubbard.databinding.ActivityMainBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAlternateStreamsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAptivadaBackupBindingImpl;
import com.quavaren.hubbard.databinding.FragmentAptivadaBindingImpl;
import com.quavaren.hubbard.databinding.FragmentContestBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEditProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentEpisodesBindingImpl;
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHelpBindingImpl;
import com.quavaren.hubbard.databinding.FragmentHomeBindingImpl;
import com.quavaren.hubbard.databinding.FragmentImageSlideBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLivePollBindingImpl;
import com.quavaren.hubbard.databinding.FragmentLoginBindingImpl;
import com.quavaren.hubbard.databinding.FragmentMenuBindingImpl;
import com.quavaren.hubbard.databinding.FragmentNotificationsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastCardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPodcastsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPollResultBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPollsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentPostBindingImpl;
import com.quavaren.hubbard.databinding.FragmentProfileBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRecoverPasswordBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRegisterBindingImpl;
import com.quavaren.hubbard.databinding.FragmentResetPasswordBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardBindingImpl;
import com.quavaren.hubbard.databinding.FragmentRewardsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSettingsBindingImpl;
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBindingImpl;
import com.quavaren.hubbard.databinding.FragmentTimelineCardBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemAlarmHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemAltStreamsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemAltStreamsStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemArtistPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestBindingImpl;
import com.quavaren.hubbard.databinding.ItemContestsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemDownloadsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerAltStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerPostBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerSliderBindingImpl;
import com.quavaren.hubbard.databinding.ItemDrawerVideoBindingImpl;
import com.quavaren.hubbard.databinding.ItemEligibleSongBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodeBindingImpl;
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBindingImpl;
import com.quavaren.hubbard.databinding.ItemFeedbackSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemGeolocationBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemHelpUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeAdBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeOfflineBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBindingImpl;
import com.quavaren.hubbard.databinding.ItemHomeUnknownBindingImpl;
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBindingImpl;
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuDividerBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuInAppBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuSocialLinksBindingImpl;
import com.quavaren.hubbard.databinding.ItemMenuUrlBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsFooterBindingImpl;
import com.quavaren.hubbard.databinding.ItemNotificationsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPodcastsPodcastBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollEmptyBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollResultBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemPollsPreviousResultsBindingImpl;
import com.quavaren.hubbard.databinding.ItemPostsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardableBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardableListBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsHeaderBindingImpl;
import com.quavaren.hubbard.databinding.ItemRewardsListBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineDayBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowBindingImpl;
import com.quavaren.hubbard.databinding.ItemTimelineShowLoadMoreBindingImpl;
import com.quavaren.hubbard.databinding.ItemVideosHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. Every public method reads only the static tables declared
 * below, so separate instances behave identically and the order in which methods are called does
 * not matter. Layouts that belong to other modules are not handled here; for them getDataBinder
 * returns null, and collectDependencies names the mappers that cover them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 103 with no gaps, in the same alphabetical order as the layout
   * names. No layout uses 0. That matters because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYGEOLOCATIONLIST = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTALTERNATESTREAMS = 3;

  private static final int LAYOUT_FRAGMENTAPTIVADA = 4;

  private static final int LAYOUT_FRAGMENTAPTIVADABACKUP = 5;

  private static final int LAYOUT_FRAGMENTCONTEST = 6;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 7;

  private static final int LAYOUT_FRAGMENTEPISODES = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACKFORM = 9;

  private static final int LAYOUT_FRAGMENTHELP = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTIMAGESLIDE = 12;

  private static final int LAYOUT_FRAGMENTLIVEPOLL = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTMENU = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 16;

  private static final int LAYOUT_FRAGMENTPODCASTCARD = 17;

  private static final int LAYOUT_FRAGMENTPODCASTS = 18;

  private static final int LAYOUT_FRAGMENTPOLLRESULT = 19;

  private static final int LAYOUT_FRAGMENTPOLLS = 20;

  private static final int LAYOUT_FRAGMENTPOST = 21;

  private static final int LAYOUT_FRAGMENTPROFILE = 22;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTREGISTER = 24;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTREWARD = 26;

  private static final int LAYOUT_FRAGMENTREWARDS = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSMALLPLAYER = 29;

  private static final int LAYOUT_FRAGMENTTIMELINECARD = 30;

  /**
   * From here on the ids belong to item layouts; the activity and fragment layouts use ids 1 to
   * 30. All of them still share the same grouping rule, so item ids up to 50 are served by the
   * first helper.
   */
  private static final int LAYOUT_ITEMALARM = 31;

  private static final int LAYOUT_ITEMALARMFOOTER = 32;

  private static final int LAYOUT_ITEMALARMHEADER = 33;

  private static final int LAYOUT_ITEMALTSTREAMSHEADER = 34;

  private static final int LAYOUT_ITEMALTSTREAMSSTREAM = 35;

  private static final int LAYOUT_ITEMARTISTHEADER = 36;

  private static final int LAYOUT_ITEMARTISTPLAYED = 37;

  private static final int LAYOUT_ITEMCONTEST = 38;

  private static final int LAYOUT_ITEMCONTESTSLIST = 39;

  private static final int LAYOUT_ITEMDOWNLOADSHEADER = 40;

  private static final int LAYOUT_ITEMDRAWERALTSTREAM = 41;

  private static final int LAYOUT_ITEMDRAWEREPISODE = 42;

  private static final int LAYOUT_ITEMDRAWERPODCAST = 43;

  private static final int LAYOUT_ITEMDRAWERPOST = 44;

  private static final int LAYOUT_ITEMDRAWERSLIDER = 45;

  private static final int LAYOUT_ITEMDRAWERVIDEO = 46;

  private static final int LAYOUT_ITEMELIGIBLESONG = 47;

  private static final int LAYOUT_ITEMEPISODE = 48;

  private static final int LAYOUT_ITEMEPISODESHEADER = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * Renumbering any constant at or below this point moves later layouts across the boundary, and
   * their case blocks must then move to the helper that matches their new group.
   */
  private static final int LAYOUT_ITEMFEEDBACK = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1, so item_feedback_header is handled in
   * internalGetViewDataBinding1, not in the first helper where the other feedback item sits.
   */
  private static final int LAYOUT_ITEMFEEDBACKHEADER = 51;

  private static final int LAYOUT_ITEMFEEDBACKLIVEPOLLS = 52;

  private static final int LAYOUT_ITEMFEEDBACKSOCIALLINKS = 53;

  private static final int LAYOUT_ITEMGEOLOCATION = 54;

  private static final int LAYOUT_ITEMHELPINAPP = 55;

  private static final int LAYOUT_ITEMHELPURL = 56;

  private static final int LAYOUT_ITEMHOMEAD = 57;

  private static final int LAYOUT_ITEMHOMEALTERNATESTREAM = 58;

  private static final int LAYOUT_ITEMHOMEEPISODESCONTAINER = 59;

  private static final int LAYOUT_ITEMHOMEHORIZONTALCONTAINER = 60;

  private static final int LAYOUT_ITEMHOMENOWPLAYING = 61;

  private static final int LAYOUT_ITEMHOMEOFFLINE = 62;

  private static final int LAYOUT_ITEMHOMEPOSTSCONTAINER = 63;

  private static final int LAYOUT_ITEMHOMEREWARDSCONTAINER = 64;

  private static final int LAYOUT_ITEMHOMESLIDERCONTAINER = 65;

  private static final int LAYOUT_ITEMHOMEUNKNOWN = 66;

  private static final int LAYOUT_ITEMLIKEDSONGARTIST = 67;

  private static final int LAYOUT_ITEMLIVEPOLLCHECKBOX = 68;

  private static final int LAYOUT_ITEMLIVEPOLLRADIOBUTTON = 69;

  private static final int LAYOUT_ITEMMENUDIVIDER = 70;

  private static final int LAYOUT_ITEMMENUHEADER = 71;

  private static final int LAYOUT_ITEMMENUINAPP = 72;

  private static final int LAYOUT_ITEMMENUSOCIALLINKS = 73;

  private static final int LAYOUT_ITEMMENUURL = 74;

  private static final int LAYOUT_ITEMNOTIFICATION = 75;

  private static final int LAYOUT_ITEMNOTIFICATIONSFOOTER = 76;

  private static final int LAYOUT_ITEMNOTIFICATIONSHEADER = 77;

  private static final int LAYOUT_ITEMOPTIN = 78;

  private static final int LAYOUT_ITEMPODCASTSHEADER = 79;

  private static final int LAYOUT_ITEMPODCASTSPODCAST = 80;

  private static final int LAYOUT_ITEMPOLL = 81;

  private static final int LAYOUT_ITEMPOLLEMPTY = 82;

  private static final int LAYOUT_ITEMPOLLRESULT = 83;

  private static final int LAYOUT_ITEMPOLLSHEADER = 84;

  private static final int LAYOUT_ITEMPOLLSPREVIOUSRESULTS = 85;

  private static final int LAYOUT_ITEMPOSTSHEADER = 86;

  private static final int LAYOUT_ITEMRECENTLYPLAYED = 87;

  private static final int LAYOUT_ITEMREWARD = 88;

  private static final int LAYOUT_ITEMREWARDDMRDAY = 89;

  private static final int LAYOUT_ITEMREWARDDMRTIMES = 90;

  private static final int LAYOUT_ITEMREWARDEXTRAFIELD = 91;

  private static final int LAYOUT_ITEMREWARDPROMOTIME = 92;

  private static final int LAYOUT_ITEMREWARDABLE = 93;

  private static final int LAYOUT_ITEMREWARDABLELIST = 94;

  private static final int LAYOUT_ITEMREWARDSHEADER = 95;

  private static final int LAYOUT_ITEMREWARDSLIST = 96;

  private static final int LAYOUT_ITEMSETTINGSEMAILOPTIN = 97;

  private static final int LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN = 98;

  private static final int LAYOUT_ITEMTIMELINEDAY = 99;

  /**
   * Id 100 is the last id of group 1, because (100 - 1) / 50 is 1 while 101 gives 2.
   */
  private static final int LAYOUT_ITEMTIMELINELOADMORE = 100;

  /**
   * First id of the third group, which is served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMTIMELINESHOW = 101;

  private static final int LAYOUT_ITEMTIMELINESHOWLOADMORE = 102;

  /**
   * This is the highest internal id. It equals the number of layouts and the initial capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are
   * only sizing hints, so a mismatch affects allocation and never the result of a lookup.
   */
  private static final int LAYOUT_ITEMVIDEOSHEADER = 103;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids above.
   * SparseIntArray keeps its keys in sorted primitive arrays, finds them by binary search and
   * avoids Integer boxing. A capacity of 103 holds every entry put in the static block below
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs one layout resource with its internal id. If a layout is missing from this
    // block, getDataBinder returns null for it even when a helper has a case for it, because the
    // lookup yields 0 before any helper runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geolocation_list, LAYOUT_ACTIVITYGEOLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternate_streams, LAYOUT_FRAGMENTALTERNATESTREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptivada, LAYOUT_FRAGMENTAPTIVADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aptivada_backup, LAYOUT_FRAGMENTAPTIVADABACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_form, LAYOUT_FRAGMENTFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_slide, LAYOUT_FRAGMENTIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_poll, LAYOUT_FRAGMENTLIVEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_card, LAYOUT_FRAGMENTPODCASTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_result, LAYOUT_FRAGMENTPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls, LAYOUT_FRAGMENTPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_player, LAYOUT_FRAGMENTSMALLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_card, LAYOUT_FRAGMENTTIMELINECARD);
    // item_alarm has id 31, so it still routes to group 0: (31 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_footer, LAYOUT_ITEMALARMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_header, LAYOUT_ITEMALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alt_streams_header, LAYOUT_ITEMALTSTREAMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alt_streams_stream, LAYOUT_ITEMALTSTREAMSSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_header, LAYOUT_ITEMARTISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_played, LAYOUT_ITEMARTISTPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest, LAYOUT_ITEMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contests_list, LAYOUT_ITEMCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads_header, LAYOUT_ITEMDOWNLOADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_alt_stream, LAYOUT_ITEMDRAWERALTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_episode, LAYOUT_ITEMDRAWEREPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_podcast, LAYOUT_ITEMDRAWERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_post, LAYOUT_ITEMDRAWERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_slider, LAYOUT_ITEMDRAWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_video, LAYOUT_ITEMDRAWERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eligible_song, LAYOUT_ITEMELIGIBLESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes_header, LAYOUT_ITEMEPISODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_header, LAYOUT_ITEMFEEDBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_live_polls, LAYOUT_ITEMFEEDBACKLIVEPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_social_links, LAYOUT_ITEMFEEDBACKSOCIALLINKS);
    // Worked path for one layout. A view inflated from item_geolocation arrives with
    // R.layout.item_geolocation, and this entry gives 54. Then (54 - 1) / 50 = 1 selects
    // internalGetViewDataBinding1, whose case 54 requires the tag layout/item_geolocation_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geolocation, LAYOUT_ITEMGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_in_app, LAYOUT_ITEMHELPINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_url, LAYOUT_ITEMHELPURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_alternate_stream, LAYOUT_ITEMHOMEALTERNATESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_episodes_container, LAYOUT_ITEMHOMEEPISODESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal_container, LAYOUT_ITEMHOMEHORIZONTALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_now_playing, LAYOUT_ITEMHOMENOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offline, LAYOUT_ITEMHOMEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_posts_container, LAYOUT_ITEMHOMEPOSTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rewards_container, LAYOUT_ITEMHOMEREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_slider_container, LAYOUT_ITEMHOMESLIDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_unknown, LAYOUT_ITEMHOMEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_song_artist, LAYOUT_ITEMLIKEDSONGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_checkbox, LAYOUT_ITEMLIVEPOLLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_poll_radio_button, LAYOUT_ITEMLIVEPOLLRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_divider, LAYOUT_ITEMMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header, LAYOUT_ITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_in_app, LAYOUT_ITEMMENUINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_social_links, LAYOUT_ITEMMENUSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_url, LAYOUT_ITEMMENUURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_footer, LAYOUT_ITEMNOTIFICATIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_header, LAYOUT_ITEMNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opt_in, LAYOUT_ITEMOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_header, LAYOUT_ITEMPODCASTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcasts_podcast, LAYOUT_ITEMPODCASTSPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll, LAYOUT_ITEMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_empty, LAYOUT_ITEMPOLLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_result, LAYOUT_ITEMPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_header, LAYOUT_ITEMPOLLSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polls_previous_results, LAYOUT_ITEMPOLLSPREVIOUSRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posts_header, LAYOUT_ITEMPOSTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_played, LAYOUT_ITEMRECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_day, LAYOUT_ITEMREWARDDMRDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_dmr_times, LAYOUT_ITEMREWARDDMRTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_extra_field, LAYOUT_ITEMREWARDEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_promo_time, LAYOUT_ITEMREWARDPROMOTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable, LAYOUT_ITEMREWARDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewardable_list, LAYOUT_ITEMREWARDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_header, LAYOUT_ITEMREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_list, LAYOUT_ITEMREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_email_opt_in, LAYOUT_ITEMSETTINGSEMAILOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_notification_opt_in, LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_day, LAYOUT_ITEMTIMELINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_load_more, LAYOUT_ITEMTIMELINELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show, LAYOUT_ITEMTIMELINESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_show_load_more, LAYOUT_ITEMTIMELINESHOWLOADMORE);
    // This is the last of the 103 entries. The order of the puts has no effect on lookups, because
    // SparseIntArray keeps its keys sorted whatever order they are inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos_header, LAYOUT_ITEMVIDEOSHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its own layout. Any other tag, including the tag of a different layout, ends in
   * IllegalArgumentException, so a view can only be wrapped by the binding class whose tag it
   * carries.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This case shows the pattern used by all three helpers. The root tag is compared with one
      // literal, and on a match the binding is constructed from the given component and view;
      // otherwise the case throws. Every case either returns or throws, so none falls through into
      // the next.
      case  LAYOUT_ACTIVITYGEOLOCATIONLIST: {
        // The literal is the receiver of equals, so a null tag would give false here rather than a
        // NullPointerException; getDataBinder already rejects a null tag before this point. The
        // comparison is exact and case-sensitive, and a non-String tag never matches.
        if ("layout/activity_geolocation_list_0".equals(tag)) {
          return new ActivityGeolocationListBindingImpl(component, view);
        }
        // Reached when the resource id resolved to activity_geolocation_list but the root tag
        // names something else. The message appends the received tag through string concatenation,
        // which prints its toString value for diagnosis.
        throw new IllegalArgumentException("The tag for activity_geolocation_list is invalid. Received: " + tag);
      }
      // activity_main has internal id 2; (2 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALTERNATESTREAMS: {
        if ("layout/fragment_alternate_streams_0".equals(tag)) {
          return new FragmentAlternateStreamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternate_streams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPTIVADA: {
        if ("layout/fragment_aptivada_0".equals(tag)) {
          return new FragmentAptivadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aptivada is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPTIVADABACKUP: {
        if ("layout/fragment_aptivada_backup_0".equals(tag)) {
          return new FragmentAptivadaBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aptivada_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTEST: {
        if ("layout/fragment_contest_0".equals(tag)) {
          return new FragmentContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODES: {
        if ("layout/fragment_episodes_0".equals(tag)) {
          return new FragmentEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKFORM: {
        if ("layout/fragment_feedback_form_0".equals(tag)) {
          return new FragmentFeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // fragment_home has internal id 11, and (11 - 1) / 50 = 0, so getDataBinder always
      // dispatches it to this helper.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDE: {
        if ("layout/fragment_image_slide_0".equals(tag)) {
          return new FragmentImageSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPOLL: {
        if ("layout/fragment_live_poll_0".equals(tag)) {
          return new FragmentLivePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTCARD: {
        if ("layout/fragment_podcast_card_0".equals(tag)) {
          return new FragmentPodcastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new FragmentPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLRESULT: {
        if ("layout/fragment_poll_result_0".equals(tag)) {
          return new FragmentPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLLS: {
        if ("layout/fragment_polls_0".equals(tag)) {
          return new FragmentPollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          return new FragmentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
        if ("layout/fragment_recover_password_0".equals(tag)) {
          return new FragmentRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLPLAYER: {
        if ("layout/fragment_small_player_0".equals(tag)) {
          return new FragmentSmallPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_player is invalid. Received: " + tag);
      }
      // fragment_timeline_card, id 30, is the last fragment layout. The item layouts that follow
      // share this helper until id 50.
      case  LAYOUT_FRAGMENTTIMELINECARD: {
        if ("layout/fragment_timeline_card_0".equals(tag)) {
          return new FragmentTimelineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMFOOTER: {
        if ("layout/item_alarm_footer_0".equals(tag)) {
          return new ItemAlarmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALARMHEADER: {
        if ("layout/item_alarm_header_0".equals(tag)) {
          return new ItemAlarmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTSTREAMSHEADER: {
        if ("layout/item_alt_streams_header_0".equals(tag)) {
          return new ItemAltStreamsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alt_streams_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTSTREAMSSTREAM: {
        if ("layout/item_alt_streams_stream_0".equals(tag)) {
          return new ItemAltStreamsStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alt_streams_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTHEADER: {
        if ("layout/item_artist_header_0".equals(tag)) {
          return new ItemArtistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTISTPLAYED: {
        if ("layout/item_artist_played_0".equals(tag)) {
          return new ItemArtistPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_artist_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEST: {
        if ("layout/item_contest_0".equals(tag)) {
          return new ItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTSLIST: {
        if ("layout/item_contests_list_0".equals(tag)) {
          return new ItemContestsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contests_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADSHEADER: {
        if ("layout/item_downloads_header_0".equals(tag)) {
          return new ItemDownloadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloads_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERALTSTREAM: {
        if ("layout/item_drawer_alt_stream_0".equals(tag)) {
          return new ItemDrawerAltStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_alt_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWEREPISODE: {
        if ("layout/item_drawer_episode_0".equals(tag)) {
          return new ItemDrawerEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPODCAST: {
        if ("layout/item_drawer_podcast_0".equals(tag)) {
          return new ItemDrawerPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERPOST: {
        if ("layout/item_drawer_post_0".equals(tag)) {
          return new ItemDrawerPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSLIDER: {
        if ("layout/item_drawer_slider_0".equals(tag)) {
          return new ItemDrawerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERVIDEO: {
        if ("layout/item_drawer_video_0".equals(tag)) {
          return new ItemDrawerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELIGIBLESONG: {
        if ("layout/item_eligible_song_0".equals(tag)) {
          return new ItemEligibleSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eligible_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODESHEADER: {
        if ("layout/item_episodes_header_0".equals(tag)) {
          return new ItemEpisodesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episodes_header is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50.
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
    }
    // Returned only for an id that has no case here. Through getDataBinder this helper receives
    // only ids 1 to 50, and each of them has a case, so null appears here only if the numbering
    // and the case blocks drift apart.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. getDataBinder sends
   * an id here when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is this helper's first case; (51 - 1) / 50 = 1 is what routes it here and not to the
      // first helper.
      case  LAYOUT_ITEMFEEDBACKHEADER: {
        if ("layout/item_feedback_header_0".equals(tag)) {
          return new ItemFeedbackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIVEPOLLS: {
        if ("layout/item_feedback_live_polls_0".equals(tag)) {
          return new ItemFeedbackLivePollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_live_polls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKSOCIALLINKS: {
        if ("layout/item_feedback_social_links_0".equals(tag)) {
          return new ItemFeedbackSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOLOCATION: {
        if ("layout/item_geolocation_0".equals(tag)) {
          return new ItemGeolocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geolocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPINAPP: {
        if ("layout/item_help_in_app_0".equals(tag)) {
          return new ItemHelpInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPURL: {
        if ("layout/item_help_url_0".equals(tag)) {
          return new ItemHelpUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAD: {
        if ("layout/item_home_ad_0".equals(tag)) {
          return new ItemHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEALTERNATESTREAM: {
        if ("layout/item_home_alternate_stream_0".equals(tag)) {
          return new ItemHomeAlternateStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_alternate_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEPISODESCONTAINER: {
        if ("layout/item_home_episodes_container_0".equals(tag)) {
          return new ItemHomeEpisodesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_episodes_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHORIZONTALCONTAINER: {
        if ("layout/item_home_horizontal_container_0".equals(tag)) {
          return new ItemHomeHorizontalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOWPLAYING: {
        if ("layout/item_home_now_playing_0".equals(tag)) {
          return new ItemHomeNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOFFLINE: {
        if ("layout/item_home_offline_0".equals(tag)) {
          return new ItemHomeOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOSTSCONTAINER: {
        if ("layout/item_home_posts_container_0".equals(tag)) {
          return new ItemHomePostsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_posts_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREWARDSCONTAINER: {
        if ("layout/item_home_rewards_container_0".equals(tag)) {
          return new ItemHomeRewardsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rewards_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESLIDERCONTAINER: {
        if ("layout/item_home_slider_container_0".equals(tag)) {
          return new ItemHomeSliderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_slider_container is invalid. Received: " + tag);
      }
      // item_home_unknown gets no special handling from the mapper; like every other layout it
      // needs its own exact tag, and any other tag throws.
      case  LAYOUT_ITEMHOMEUNKNOWN: {
        if ("layout/item_home_unknown_0".equals(tag)) {
          return new ItemHomeUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEDSONGARTIST: {
        if ("layout/item_liked_song_artist_0".equals(tag)) {
          return new ItemLikedSongArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liked_song_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLCHECKBOX: {
        if ("layout/item_live_poll_checkbox_0".equals(tag)) {
          return new ItemLivePollCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPOLLRADIOBUTTON: {
        if ("layout/item_live_poll_radio_button_0".equals(tag)) {
          return new ItemLivePollRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_poll_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUDIVIDER: {
        if ("layout/item_menu_divider_0".equals(tag)) {
          return new ItemMenuDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADER: {
        if ("layout/item_menu_header_0".equals(tag)) {
          return new ItemMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUINAPP: {
        if ("layout/item_menu_in_app_0".equals(tag)) {
          return new ItemMenuInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSOCIALLINKS: {
        if ("layout/item_menu_social_links_0".equals(tag)) {
          return new ItemMenuSocialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_social_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUURL: {
        if ("layout/item_menu_url_0".equals(tag)) {
          return new ItemMenuUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSFOOTER: {
        if ("layout/item_notifications_footer_0".equals(tag)) {
          return new ItemNotificationsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSHEADER: {
        if ("layout/item_notifications_header_0".equals(tag)) {
          return new ItemNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_header is invalid. Received: " + tag);
      }
      // item_opt_in, id 78, is separate from the two settings opt-in layouts further down. Each
      // has its own tag and binding class, so similar names never share a case.
      case  LAYOUT_ITEMOPTIN: {
        if ("layout/item_opt_in_0".equals(tag)) {
          return new ItemOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSHEADER: {
        if ("layout/item_podcasts_header_0".equals(tag)) {
          return new ItemPodcastsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTSPODCAST: {
        if ("layout/item_podcasts_podcast_0".equals(tag)) {
          return new ItemPodcastsPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcasts_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLL: {
        if ("layout/item_poll_0".equals(tag)) {
          return new ItemPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLEMPTY: {
        if ("layout/item_poll_empty_0".equals(tag)) {
          return new ItemPollEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLRESULT: {
        if ("layout/item_poll_result_0".equals(tag)) {
          return new ItemPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSHEADER: {
        if ("layout/item_polls_header_0".equals(tag)) {
          return new ItemPollsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLSPREVIOUSRESULTS: {
        if ("layout/item_polls_previous_results_0".equals(tag)) {
          return new ItemPollsPreviousResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls_previous_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHEADER: {
        if ("layout/item_posts_header_0".equals(tag)) {
          return new ItemPostsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_posts_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLYPLAYED: {
        if ("layout/item_recently_played_0".equals(tag)) {
          return new ItemRecentlyPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRDAY: {
        if ("layout/item_reward_dmr_day_0".equals(tag)) {
          return new ItemRewardDmrDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDDMRTIMES: {
        if ("layout/item_reward_dmr_times_0".equals(tag)) {
          return new ItemRewardDmrTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_dmr_times is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDEXTRAFIELD: {
        if ("layout/item_reward_extra_field_0".equals(tag)) {
          return new ItemRewardExtraFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_extra_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPROMOTIME: {
        if ("layout/item_reward_promo_time_0".equals(tag)) {
          return new ItemRewardPromoTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_promo_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDABLE: {
        if ("layout/item_rewardable_0".equals(tag)) {
          return new ItemRewardableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewardable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDABLELIST: {
        if ("layout/item_rewardable_list_0".equals(tag)) {
          return new ItemRewardableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewardable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSHEADER: {
        if ("layout/item_rewards_header_0".equals(tag)) {
          return new ItemRewardsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDSLIST: {
        if ("layout/item_rewards_list_0".equals(tag)) {
          return new ItemRewardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rewards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSEMAILOPTIN: {
        if ("layout/item_settings_email_opt_in_0".equals(tag)) {
          return new ItemSettingsEmailOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_email_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSNOTIFICATIONOPTIN: {
        if ("layout/item_settings_notification_opt_in_0".equals(tag)) {
          return new ItemSettingsNotificationOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_notification_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEDAY: {
        if ("layout/item_timeline_day_0".equals(tag)) {
          return new ItemTimelineDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_day is invalid. Received: " + tag);
      }
      // Id 100 is the last id this helper serves.
      case  LAYOUT_ITEMTIMELINELOADMORE: {
        if ("layout/item_timeline_load_more_0".equals(tag)) {
          return new ItemTimelineLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_load_more is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Serves the three remaining ids, 101 to 103, which are the ids for which (id - 1) / 50 equals
   * 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For example, id 101 gives (101 - 1) / 50 = 2. That is why item_timeline_show sits here and
      // not in the second helper, even though item_timeline_load_more is there.
      case  LAYOUT_ITEMTIMELINESHOW: {
        if ("layout/item_timeline_show_0".equals(tag)) {
          return new ItemTimelineShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESHOWLOADMORE: {
        if ("layout/item_timeline_show_load_more_0".equals(tag)) {
          return new ItemTimelineShowLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_show_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHEADER: {
        if ("layout/item_videos_header_0".equals(tag)) {
          return new ItemVideosHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videos_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 103, which getDataBinder does not send to this helper.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to an internal id, requires a
   * tag on the root, then picks the helper for the id's block of 50. It returns null when the
   * layout id is not one of this module's. It throws when the layout is known but the tag is
   * missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown resource id, for example a layout from another
    // module or a layout with no entry in the table above.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 103, so this test doubles as the known-layout check.
    // Unknown ids skip the tag check entirely and fall to the final null, so a missing tag on a
    // foreign layout does not throw here.
    if (internalId > 0) {
      // The tag is read from the view passed in, which is the root of the inflated layout, not
      // from any child view.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag cannot be checked against its expected tag string,
        // so the method fails with a RuntimeException before any helper runs. As a result the
        // helpers never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods in groups of 50 internal ids.
      int devisor = (internalId - 1) / 50;
      // Worked values for devisor: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1, id 100 gives 99 / 50 = 1, and id 103 gives 102 / 50 = 2. Subtracting 1 before
      // dividing keeps 50 and 100 in the lower group. Ids here are always positive, so truncating
      // integer division never meets a negative value.
      switch(devisor) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 103. While the highest id is 103, devisor cannot exceed 2, so the switch
        // needs no other case.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Overload that receives several root views for one layout. For a known layout it reads the tag
   * from views[0] only and throws if that tag is missing. Every path that does not throw returns
   * null, since nothing in this overload constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed, so it never raises an
    // out-of-bounds exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as in the single-view overload; 0 again means the layout is not in
    // this module's table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view fails the same way as in the
      // single-view path. Tags on the other views are not read.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known layouts whose first view has a tag, so this overload yields null for
    // every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, using
   * InnerLayoutIdLookup. The first access to that nested class's sKeys runs its static
   * initializer, so the map is built on the first call with a non-null tag and reused after that.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0, the same sentinel as an unmatched tag, so callers cannot tell the
      // two cases apart.
      return 0;
    }
    // The match is exact on the whole string. For example, layout/item_poll_0 yields
    // R.layout.item_poll, while layout/item_poll_1 or Layout/item_poll_0 finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric bindable-property id to its name using InnerBrLookup. Ids 0 to 28 have
   * names; any other id, including negative ones, comes back null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers for layouts and ids that this class does not cover. Each call builds a new
   * list holding new instances, so callers may keep or modify the result without touching shared
   * state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a sibling module's package. Its layouts are resolved by that class, not by the
    // tables here.
    result.add(new com.quavaren.qrreader.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-property ids to their names. It is held in a nested class, so it is built
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 29 entries with keys 0 through 28 and no gaps; after the first entry, the names are in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is _all, the name data binding uses for a change that affects every property of an
      // object. It is the only name outside the alphabetical run.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionProvider");
      sKeys.put(2, "checked");
      sKeys.put(3, "contest");
      sKeys.put(4, "downloaded");
      sKeys.put(5, "favorite");
      sKeys.put(6, "highlightColor");
      sKeys.put(7, "imageCopyright");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "inApp");
      sKeys.put(10, "isPushAvailable");
      sKeys.put(11, "item");
      sKeys.put(12, "itemKey");
      sKeys.put(13, "itemProgress");
      sKeys.put(14, "itemTime");
      sKeys.put(15, "label");
      sKeys.put(16, "likes");
      sKeys.put(17, "loading");
      sKeys.put(18, "nextEnabled");
      sKeys.put(19, "playing");
      sKeys.put(20, "previousEnabled");
      sKeys.put(21, "progress");
      sKeys.put(22, "push");
      sKeys.put(23, "rewardProgress");
      sKeys.put(24, "streamId");
      sKeys.put(25, "time1");
      sKeys.put(26, "time2");
      sKeys.put(27, "trash");
      // viewModel has the highest id, 28, which matches the capacity of 29 given above.
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Table from tag strings to resource ids, used by getLayoutId and initialized on first access in
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 103 entries, one per layout, covering the same layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     * HashMap rounds the capacity argument up to a power of two, giving 128 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys are the same tag literals that the helper switches compare against. A tag that
      // getLayoutId resolves is therefore also the tag getDataBinder accepts for that layout.
      sKeys.put("layout/activity_geolocation_list_0", R.layout.activity_geolocation_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_alternate_streams_0", R.layout.fragment_alternate_streams);
      sKeys.put("layout/fragment_aptivada_0", R.layout.fragment_aptivada);
      sKeys.put("layout/fragment_aptivada_backup_0", R.layout.fragment_aptivada_backup);
      sKeys.put("layout/fragment_contest_0", R.layout.fragment_contest);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_episodes_0", R.layout.fragment_episodes);
      sKeys.put("layout/fragment_feedback_form_0", R.layout.fragment_feedback_form);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_slide_0", R.layout.fragment_image_slide);
      sKeys.put("layout/fragment_live_poll_0", R.layout.fragment_live_poll);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_podcast_card_0", R.layout.fragment_podcast_card);
      sKeys.put("layout/fragment_podcasts_0", R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_poll_result_0", R.layout.fragment_poll_result);
      sKeys.put("layout/fragment_polls_0", R.layout.fragment_polls);
      sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_small_player_0", R.layout.fragment_small_player);
      sKeys.put("layout/fragment_timeline_card_0", R.layout.fragment_timeline_card);
      sKeys.put("layout/item_alarm_0", R.layout.item_alarm);
      sKeys.put("layout/item_alarm_footer_0", R.layout.item_alarm_footer);
      sKeys.put("layout/item_alarm_header_0", R.layout.item_alarm_header);
      sKeys.put("layout/item_alt_streams_header_0", R.layout.item_alt_streams_header);
      sKeys.put("layout/item_alt_streams_stream_0", R.layout.item_alt_streams_stream);
      sKeys.put("layout/item_artist_header_0", R.layout.item_artist_header);
      sKeys.put("layout/item_artist_played_0", R.layout.item_artist_played);
      sKeys.put("layout/item_contest_0", R.layout.item_contest);
      sKeys.put("layout/item_contests_list_0", R.layout.item_contests_list);
      sKeys.put("layout/item_downloads_header_0", R.layout.item_downloads_header);
      sKeys.put("layout/item_drawer_alt_stream_0", R.layout.item_drawer_alt_stream);
      sKeys.put("layout/item_drawer_episode_0", R.layout.item_drawer_episode);
      sKeys.put("layout/item_drawer_podcast_0", R.layout.item_drawer_podcast);
      sKeys.put("layout/item_drawer_post_0", R.layout.item_drawer_post);
      sKeys.put("layout/item_drawer_slider_0", R.layout.item_drawer_slider);
      sKeys.put("layout/item_drawer_video_0", R.layout.item_drawer_video);
      sKeys.put("layout/item_eligible_song_0", R.layout.item_eligible_song);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_episodes_header_0", R.layout.item_episodes_header);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
      sKeys.put("layout/item_feedback_live_polls_0", R.layout.item_feedback_live_polls);
      sKeys.put("layout/item_feedback_social_links_0", R.layout.item_feedback_social_links);
      sKeys.put("layout/item_geolocation_0", R.layout.item_geolocation);
      sKeys.put("layout/item_help_in_app_0", R.layout.item_help_in_app);
      sKeys.put("layout/item_help_url_0", R.layout.item_help_url);
      sKeys.put("layout/item_home_ad_0", R.layout.item_home_ad);
      sKeys.put("layout/item_home_alternate_stream_0", R.layout.item_home_alternate_stream);
      sKeys.put("layout/item_home_episodes_container_0", R.layout.item_home_episodes_container);
      sKeys.put("layout/item_home_horizontal_container_0", R.layout.item_home_horizontal_container);
      sKeys.put("layout/item_home_now_playing_0", R.layout.item_home_now_playing);
      sKeys.put("layout/item_home_offline_0", R.layout.item_home_offline);
      sKeys.put("layout/item_home_posts_container_0", R.layout.item_home_posts_container);
      sKeys.put("layout/item_home_rewards_container_0", R.layout.item_home_rewards_container);
      sKeys.put("layout/item_home_slider_container_0", R.layout.item_home_slider_container);
      sKeys.put("layout/item_home_unknown_0", R.layout.item_home_unknown);
      sKeys.put("layout/item_liked_song_artist_0", R.layout.item_liked_song_artist);
      sKeys.put("layout/item_live_poll_checkbox_0", R.layout.item_live_poll_checkbox);
      sKeys.put("layout/item_live_poll_radio_button_0", R.layout.item_live_poll_radio_button);
      sKeys.put("layout/item_menu_divider_0", R.layout.item_menu_divider);
      sKeys.put("layout/item_menu_header_0", R.layout.item_menu_header);
      sKeys.put("layout/item_menu_in_app_0", R.layout.item_menu_in_app);
      sKeys.put("layout/item_menu_social_links_0", R.layout.item_menu_social_links);
      sKeys.put("layout/item_menu_url_0", R.layout.item_menu_url);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notifications_footer_0", R.layout.item_notifications_footer);
      sKeys.put("layout/item_notifications_header_0", R.layout.item_notifications_header);
      sKeys.put("layout/item_opt_in_0", R.layout.item_opt_in);
      sKeys.put("layout/item_podcasts_header_0", R.layout.item_podcasts_header);
      sKeys.put("layout/item_podcasts_podcast_0", R.layout.item_podcasts_podcast);
      sKeys.put("layout/item_poll_0", R.layout.item_poll);
      sKeys.put("layout/item_poll_empty_0", R.layout.item_poll_empty);
      sKeys.put("layout/item_poll_result_0", R.layout.item_poll_result);
      sKeys.put("layout/item_polls_header_0", R.layout.item_polls_header);
      sKeys.put("layout/item_polls_previous_results_0", R.layout.item_polls_previous_results);
      sKeys.put("layout/item_posts_header_0", R.layout.item_posts_header);
      sKeys.put("layout/item_recently_played_0", R.layout.item_recently_played);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_reward_dmr_day_0", R.layout.item_reward_dmr_day);
      sKeys.put("layout/item_reward_dmr_times_0", R.layout.item_reward_dmr_times);
      sKeys.put("layout/item_reward_extra_field_0", R.layout.item_reward_extra_field);
      sKeys.put("layout/item_reward_promo_time_0", R.layout.item_reward_promo_time);
      sKeys.put("layout/item_rewardable_0", R.layout.item_rewardable);
      sKeys.put("layout/item_rewardable_list_0", R.layout.item_rewardable_list);
      sKeys.put("layout/item_rewards_header_0", R.layout.item_rewards_header);
      sKeys.put("layout/item_rewards_list_0", R.layout.item_rewards_list);
      sKeys.put("layout/item_settings_email_opt_in_0", R.layout.item_settings_email_opt_in);
      sKeys.put("layout/item_settings_notification_opt_in_0", R.layout.item_settings_notification_opt_in);
      sKeys.put("layout/item_timeline_day_0", R.layout.item_timeline_day);
      sKeys.put("layout/item_timeline_load_more_0", R.layout.item_timeline_load_more);
      sKeys.put("layout/item_timeline_show_0", R.layout.item_timeline_show);
      sKeys.put("layout/item_timeline_show_load_more_0", R.layout.item_timeline_show_load_more);
      // This is the last entry. A layout added to the mapper needs a key here, a put in the first
      // static block, a constant and a case in the helper for its group; otherwise either the
      // id-to-binding lookup or the tag-to-id lookup will miss it.
      sKeys.put("layout/item_videos_header_0", R.layout.item_videos_header);
    }
  }
}
