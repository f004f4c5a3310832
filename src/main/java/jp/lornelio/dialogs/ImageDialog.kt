/*
 * Shows one drawable resource as a full image, with a close button and an optional image tap
 * action. newInstance stores the resource id in the arguments and passes the listeners and screen
 * view to the constructor. onCreateView inflates the binding and logs the screen view,
 * onViewCreated wires the clicks, and onDestroyView drops the binding.
 */
package jp.lornelio.dialogs

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.databinding.DialogImageBinding

class ImageDialog (
    private val itemClickListener : ImageClickListener? = null,
    private val screenView: ScreenView? = null,
    private val onDismissListener: OnDismissListener? = null
) : DialogFragment()
{
    private var _binding: DialogImageBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val binding get()= _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogImageBinding.inflate(inflater, container,false)

        // The screen view is sent on each view creation, only when one was supplied.
        screenView?.let{ GoogleAnalytics4.getInstance().screenView(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the id falls back to 0.
        val drawableResource = arguments?.getInt(DRAWABLE_RESOURCE) ?: 0
        binding.imageView.setImageBitmap(BitmapFactory.decodeResource(resources, drawableResource))

        // The image reacts to taps only when a click listener was given; otherwise only the close
        // button acts.
        itemClickListener?.let { listener ->
            binding.imageView.setOnClickListener {
                // The callback runs first, then the dialog dismisses, then the dismiss listener is
                // told, so the dismiss listener fires after the image action.
                listener.onImageClick()
                dismiss()
                onDismissListener?.onDismiss()
            }
        }

        // Closing also notifies the dismiss listener, so both exits report a dismissal.
        binding.buttonClose.setOnClickListener {
            dismiss()
            onDismissListener?.onDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding the destroyed view.
        _binding = null
    }

    interface ImageClickListener {
        fun onImageClick()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        private const val DRAWABLE_RESOURCE = "DRAWABLE_RESOURCE"
        
        fun newInstance (
            drawableResource: Int,
            screenView: ScreenView? = null,
            itemClickListener: ImageClickListener? = null,
            onDismissListener: OnDismissListener? = null
        ): ImageDialog {
            val fragment =  ImageDialog(
                itemClickListener,
                screenView,
                onDismissListener
            )
            fragment.arguments = Bundle().apply {
                putInt(DRAWABLE_RESOURCE, drawableResource)
            }
            return  fragment
        }
    }
}
