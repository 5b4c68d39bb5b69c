package app.rootcheck

/** Receiver of the emulator check (RootCheckFunction 3); the check itself reads only Build and system properties. */
object EmulatorChecker
