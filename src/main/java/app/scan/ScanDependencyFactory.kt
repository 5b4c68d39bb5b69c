/*
 * Builds one scan dependency per call, chosen by kind: 0 gives a CameraController on the
 * activity's base context, 1 gives a CameraPermissionChecker, and any other value gives a
 * ScanAnalyzer.
 */
package app.scan

import analysis.ScanAnalyzer
import camera.CameraController
import scanner.AnalyzerConfig
import permissions.CameraPermissionChecker
import br.com.pelsavio.core.ui.camera.BaseQRCodeAnalyzerActivity
import java.util.concurrent.Executor

class ScanDependencyFactory(
    val activity: BaseQRCodeAnalyzerActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                CameraController(activity.baseContext)
            }
            1 -> {
                CameraPermissionChecker.create(activity)
            }
            else -> {
                // The as casts on analyzer and mainExecutor values throw ClassCastException on a
                // mismatch; the analyzer gets a one-element list, and its consumer forwards each
                // accepted item to retryAction.
                val analyzer =
                    listOf(activity.analyzer.value as AnalyzerConfig)

                ScanAnalyzer(
                    analyzer = analyzer,
                    executor = activity.mainExecutor.value as Executor,
                    consumer = FunctionConsumer(activity.retryAction)
                )
            }
        }
}
