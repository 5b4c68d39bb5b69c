package stubs.webview

import android.graphics.Canvas
import android.text.Html
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the device's web engine (Chromium), which Robolectric's WebView lacks: there the view takes no size
 * and draws nothing. Here it takes the size its layout gives (a wrap_content side stays 0, as an engine with no
 * content measures it), and draws the text of the HTML loaded into it, so that a screenshot shows the page.
 */
@Implements(WebView::class)
class WebViewStandIn : ShadowWebView() {
    @field:RealObject
    private lateinit var view: WebView

    @Implementation
    protected fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The engine draws the view's content (a ViewGroup, left alone, draws only its children).
        view.setWillNotDraw(false)
        fun size(spec: Int) = if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY) View.MeasureSpec.getSize(spec) else 0
        ReflectionHelpers.callInstanceMethod<Unit>(
            View::class.java, view, "setMeasuredDimension",
            ClassParameter.from(Int::class.javaPrimitiveType, size(widthSpec)),
            ClassParameter.from(Int::class.javaPrimitiveType, size(heightSpec)),
        )
    }

    /** The engine places the view where its layout puts it (View's own setFrame; WebView hands it to the engine). */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        val int = Int::class.javaPrimitiveType
        return Shadow.directlyOn<Boolean, View>(
            view, View::class.java, "setFrame",
            ClassParameter.from(int, left), ClassParameter.from(int, top), ClassParameter.from(int, right), ClassParameter.from(int, bottom),
        )
    }

    @Implementation
    protected fun onDraw(canvas: Canvas) {
        val html = lastLoadData?.data ?: lastLoadDataWithBaseURL?.data ?: return
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = 16 * view.resources.displayMetrics.density }
        val width = (view.width - view.paddingLeft - view.paddingRight).coerceAtLeast(1)
        val text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        canvas.save()
        canvas.translate(view.paddingLeft.toFloat(), view.paddingTop.toFloat())
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build().draw(canvas)
        canvas.restore()
    }
}
