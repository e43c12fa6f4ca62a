/*
 * Shows a centered dialog with a three-column grid of reminder kinds. Tapping a grid item only
 * stores that item's triple. The confirm button dismisses the dialog and hands the last stored
 * triple to the registered listener. The close button just dismisses without notifying anyone.
 */
package com.sy.module_pet_record.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.dorvevo.common.dialog.BaseCenterDialog
import com.sy.module_pet_record.adapter.DialogRemindKindAdapter
import com.sy.module_pet_record.databinding.DialogRemindKindBinding

class RemindKindDialog(context: Context) : BaseCenterDialog(context) {

    /**
     * Holds the most recent tap. It stays null if confirm is pressed before any item is chosen,
     * and that null is what the listener receives.
     */
    private var entity: Triple<String, Int, Int>? = null

    val binding: DialogRemindKindBinding by lazy { DialogRemindKindBinding.inflate(layoutInflater) }
    private var onListClickListener: OnListClickListener<Triple<String, Int, Int>>? = null
    fun setOnListClickListener(listener: OnListClickListener<Triple<String, Int, Int>>) { onListClickListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val adapter = DialogRemindKindAdapter(context)
        binding.rclPickIcon.layoutManager = GridLayoutManager(context, 3)
        binding.rclPickIcon.adapter = adapter
        adapter.setOnListClickListener { position, entity ->
            this.entity = entity
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()
            // The position argument is always 0; the choice travels only in the triple.
            onListClickListener?.itemClick(0, entity)
        }
    }
}
