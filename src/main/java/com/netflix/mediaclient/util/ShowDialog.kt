package com.netflix.mediaclient.util

import android.app.Dialog
import androidx.appcompat.app.AlertDialog

/** Creates and shows the dialog with its views following the layout direction. */
fun AlertDialog.Builder.showDialog(): Dialog = RtlDialogs.showRtlDialog(this)
