/*
 * Dispatches on id to build one of several requested values from payload: a type adapter, a
 * provided value, a configured SQLite open helper, an empty descriptor-slot array or a certificate
 * list. Ids 4, 5 and all others route through certificateList. That method either returns the
 * payload list as it is, calls a nested BackCallback and maps SSLPeerUnverifiedException to an
 * empty fallback, or copies a certificate chain into X509Certificate entries.
 */
package defpackage

import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

public class ResourceProvider(@JvmField val id: Int, @JvmField val payload: Any?) : BackCallback, BaseLambda(0) {

    override fun invoke(): Any? {
        when (id) {
            0 -> return ConfigArrayTypeAdapter.fromOwner(payload as ModelOwner?)
            1 -> return (payload as ValueProvider).provide()
            2 -> {
                val dbConfig = payload as DatabaseConfig
                val helper: SQLiteOpenHelper
                // Opens the database in the no-backup directory when a name is set and the flag asks for it
                if (dbConfig.name != null && dbConfig.inMemory) {
                    val noBackupFilesDir: File = dbConfig.context.noBackupFilesDir
                    // The name is resolved against noBackupFilesDir, so the helper gets an
                    // absolute path.
                    val file = File(noBackupFilesDir, dbConfig.name)
                    helper = DatabaseOpenHelper(dbConfig.context, file.absolutePath, AnimatorHolder(27, null), dbConfig.format, dbConfig.flag)
                } else {
                    // A null name here makes SQLiteOpenHelper open an in-memory database.
                    helper = DatabaseOpenHelper(dbConfig.context, dbConfig.name, AnimatorHolder(27, null), dbConfig.format, dbConfig.flag)
                }
                helper.setWriteAheadLoggingEnabled(dbConfig.writeAheadLogging)
                return helper
            }
            // One null slot per descriptor, so three descriptors give a size-3 array of nulls.
            3 -> return arrayOfNulls<DescriptorSlot>((payload as Array<Descriptor>).size)
            4 -> return certificateList()
            5 -> return certificateList()
            else -> return certificateList()
        }
    }

    fun certificateList(): List<*>? {
        when (id) {
            4 -> return payload as List<*>?
            5 -> {
                val list: List<*>? = try {
                    (payload as BackCallback).invoke() as List<*>?
                } catch (e: SSLPeerUnverifiedException) {
                    CertificateFallback.EMPTY
                }
                return list
            }
            else -> {
                // The !! throws NullPointerException when the source has no chain.
                val chain = (payload as CertificateSource).certificateChain!!
                val iterable = chain.certificates()
                val list = ArrayList<X509Certificate>(CollectionUtils.collectionSize(iterable))
                for (certificate in iterable as Iterable<Certificate>) {
                    // Each entry is cast, so a certificate that is not X509 throws
                    // ClassCastException.
                    list.add(certificate as X509Certificate)
                }
                return list
            }
        }
    }
}
