package app.profile.switcher

/** What a start-up profile task reports to when it has restored (or not) the stored profile. */
interface ProfileScreenRef
