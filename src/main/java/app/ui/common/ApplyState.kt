package app.ui.common

/**
 * The load of the guide in the chosen language: DefaultAction while loading, then
 * ApplyStateSuccess or ApplyStateError.
 */
interface ApplyState
