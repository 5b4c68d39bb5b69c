package profile

/**
 * What the request pipeline reports each backend call to (EventDispatcher); the interceptor built
 * with it dispatches one event per request.
 */
interface ProfileRepository
