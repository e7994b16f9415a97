/*
 * Lookups between the two arrays work by index: position 8 is District of Columbia in NAMES and DC
 * in ABBREVIATIONS.
 */
package com.quavaren.hubbard.data

/**
 * The US states (and DC) offered when a user picks a state, as names and postal abbreviations in the same order.
 */
object States {
    /**
     * Alphabetical by full name, with 51 entries; adding or removing one needs the same change at
     * the same index in ABBREVIATIONS.
     */
    val NAMES = arrayOf(
        "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut", "Delaware",
        "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois", "Indiana", "Iowa", "Kansas",
        "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts", "Michigan", "Minnesota", "Mississippi",
        "Missouri", "Montana", "Nebraska", "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York",
        "North Carolina", "North Dakota", "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Rhode Island",
        "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah", "Vermont", "Virginia", "Washington",
        "West Virginia", "Wisconsin", "Wyoming"
    )

    /**
     * Must keep the length and order of NAMES; one entry out of step pairs every later name with
     * the wrong code.
     */
    val ABBREVIATIONS = arrayOf(
        "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE",
        "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS",
        "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS",
        "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY",
        "NC", "ND", "OH", "OK", "OR", "PA", "RI",
        "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA",
        "WV", "WI", "WY"
    )
}
