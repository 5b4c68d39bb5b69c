package responses

/** A community action's outcome, as the event details name it. */
typealias FollowResponse = app.community2.ResultModel
