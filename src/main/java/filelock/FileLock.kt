package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Guards "<name>.lck" in lockDir at two levels: a ReentrantLock shared by every instance in this
 * process that points at the same path, plus an optional exclusive OS lock on the file itself.
 */
class FileLock(name: String, lockDir: File, private val createIfMissing: Boolean = true) {
    val lockFile: File = File(lockDir, "$name.lck")
    // Use o synchronized para garantir o acesso ao HashMap de locks antes de adicionar e obter o lock
    private val threadLock = synchronized(locks) {
        // Keyed by absolute path, so instances that reach the same file through different relative
        // paths share one ReentrantLock.
        locks.getOrPut(lockFile.absolutePath) { ReentrantLock() }
    }
    private var channel: FileChannel? = null

    /**
     * Blocks until the in-process lock is held. The file lock is taken only when createLock is
     * true. If that fails with IOException, channel stays null but the thread lock stays held, so
     * unlock() must still be called.
     */
    fun lock(createLock: Boolean = false) {
        // Como não é possível colocar um lock de arquivo e obter outro na mesma thread, precisamos obter um Lock
        // de um ReentrantLock para assegurar que só uma thread consegue o lock do arquivo.
        threadLock.lock()
        if (createLock) {
            try {

                lockFile.parentFile?.mkdirs()
                // Crie uma FileLock exclusiva (de escrita) no lockFile.
                val fLock = FileOutputStream(lockFile)
                val lockedChannel = fLock.channel
                try {
                    lockedChannel.lock()
                } catch (e: IOException) {
                    fLock.close()
                    throw e
                }
                channel = lockedChannel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    /**
     * Must run on the thread that called lock(), or ReentrantLock.unlock throws
     * IllegalMonitorStateException. Closing the channel releases the file lock.
     */
    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // Não há nada que possamos fazer.
        }
        threadLock.unlock()
    }

    companion object {
        /** HashMap que guarda os locks com base no arquivo absoluto que o lock faz referência. */
        private val locks = HashMap<String, Lock>()
    }
}
