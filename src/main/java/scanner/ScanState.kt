package scanner

/**
 * What the ticket scanner screen shows: Initial while the camera looks for a code, then the outcome
 * of registering the scanned ticket (app.parking.scanner.UploadRequestResult).
 */
abstract class ScanState {
    object Initial : ScanState()
}
