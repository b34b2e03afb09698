/*
 * Defines top-level string constants, each a fixed label written in Underscore_Separated form, so
 * every caller shares one spelling; editing a value changes the label everywhere it is used.
 */
package tv.garrafen.app.presentation.utils.clevertap

const val CONTENT_CLICKED = "Content_Clicked"
const val CREATE_PROFILE = "Create_Profile"
const val EDIT_PROFILE = "Edit_Profile"
const val LANGUAGE_UPDATE = "Language_Update"
const val LOGIN = "Login"
const val LOGOUT = "Logout"
const val MEDIA_ERROR = "Media_Error"
const val PAGE_VIEW = "Page_View"
const val PAYMENT_INITIATED = "Payment_Initiated"
const val REMOVED_FROM_WATCHLIST = "Removed_From_Watchlist"
const val SEARCHED = "Searched"
const val SKIP_INTRO = "Skip_Intro"
const val SKIP_SONG = "Skip_Song"
const val SUBSCRIPTION_INITIATED = "Subscription_Initiated"
const val SUBSCRIPTION = "Subscription"
/**
 * Unlike Removed_From_Watchlist, this value spells "to" in lowercase; string matching is
 * case-sensitive, so keep it exactly as written.
 */
const val ADDED_TO_WATCHLIST = "Added_to_Watchlist"
const val VIEW_PLANS = "View_Plans"
const val WATCHED = "Watched"
