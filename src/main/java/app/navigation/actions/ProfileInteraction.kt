package app.navigation.actions

import app.errors.states.BelveVioInteract

/** What the restaurant profile (about tab) hands to its view model. */
interface ProfileInteraction : BelveVioInteract

/** The profile's view is created: it loads the restaurant's details from the session. */
object ViewCreatedInteraction : ProfileInteraction

/** The profile comes back to the foreground: its waitlist status is checked again. */
object ResumeInteraction : ProfileInteraction

/** A tap on the restaurant's e-mail. */
object EmailInteraction : ProfileInteraction

/** A tap on "Book a table". */
object BookTableInteraction : ProfileInteraction

/** A tap on the waitlist button: the action of its current state. */
object ProfileAction : ProfileInteraction

/** A tap on "View menu": the restaurant's own menu page. */
object MapInteraction : ProfileInteraction

/** The waitlist was left elsewhere: the profile leaves it here too and reloads. */
object LoadInteraction : ProfileInteraction

/** The error view's retry. */
object RetryInteraction : ProfileInteraction

/** The waitlist status is checked again. */
object RefreshInteraction : ProfileInteraction

/** The waitlist was left. */
object LeaveWaitlistSucceeded : ProfileInteraction

/** Joining the waitlist failed. */
object JoinWaitlistFailed : ProfileInteraction
