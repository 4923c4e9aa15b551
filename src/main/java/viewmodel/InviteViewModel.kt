package viewmodel

/**
 * The game screens' name for the main shell's view model, which they share with the activity;
 * one class under both names, so activityViewModels() hands out the activity's instance.
 */
typealias InviteViewModel = app.state2.InviteViewModel
