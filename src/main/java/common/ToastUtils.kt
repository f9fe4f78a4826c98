package common

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private lateinit var context: Context

    /** Called once by the Application, which hands over its context. */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
