package routers

/** The profile's agenda tab (SchedulesFragment), one of the routers the profile's tab factory holds. */
class SchedulesFragmentRouter
