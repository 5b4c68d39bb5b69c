package eventpage

import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import decoration.StateChangeListener

/** The event page's listener for its filtered list: the list shows loading, content or the empty state on [activity]. */
class CultureEventPageListener(val activity: CultureEventPageActivity) : StateChangeListener
