package com.quavaren.hubbard.manager

enum class SingleEvent(val value: String) {
    SPLASH_SCREEN("Splash_Screen"),

    // Header logo
    HEADER_LOGO("Header_Logo"),

    // Log in
    LOG_IN("Log_In"),

    // Log out
    LOG_OUT("Log_Out"),

    // Settings
    SETTINGS("Settings"),

    // Profile screen
    PROFILE("Profile"),

    // Create account
    CREATE_ACCOUNT("Create_Account"),

    // Mark all notifications as read
    MARK_ALL_READ("Mark_All_Notifications_Read"),

    // Load More Notifications
    LOAD_MORE_NOTIFICATIONS("Load_More_Notifications"),

    // Load More Songs
    LOAD_MORE_SONGS("Load_More_Songs"),

    // Offline mode
    OFFLINE_MODE("Offline_Mode"),

    // Online mode
    ONLINE_MODE("Online_Mode"),

    // Possible stream network issue
    NETWORK_ISSUE("Possible_Stream_Network_Issue"),

    // Profile song clicked
    PROFILE_SONG("Profile_Song_Clicked"),

    // Profile artist clicked
    PROFILE_ARTIST("Profile_Artist_Clicked"),

    // Profile more rewards
    PROFILE_MORE_REWARDS("Profile_More_Rewards"),

    // Profile next reward
    PROFILE_NEXT_REWARD("Profile_Next_Reward"),

    // Profile resume listening
    PROFILE_RESUME_LISTENING("Profile_Resume_Listening"),

    // Edit profile
    EDIT_PROFILE("Edit_Profile"),

    // Profile more songs
    PROFILE_MORE_SONGS("Profile_More_Songs"),

    // Profile more artists
    PROFILE_MORE_ARTISTS("Profile_More_Artists"),

    // Notification Permission Denied
    NOTIFICATION_PERMISSION_DENIED("Notification_Permission_Denied"),
}
