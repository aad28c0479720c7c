/*
 * Builds one chooser intent from an optional camera capture and an optional media-pick request,
 * then turns the chooser's result into a success flag and a picked Uri. The input Triple holds the
 * camera output Uri, the pick request and the chooser title. The order of collected intents
 * matters: the first becomes the chooser's target and the rest are offered as extra choices.
 */
package it.telnotor.myfastweb.activities.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import it.telnotor.myfastweb.MyTelnotor

class ImageChooserActivityResultContract: ActivityResultContract<Triple<Uri?,PickVisualMediaRequest?,String>,Pair<Boolean,Uri?>>() {

    private fun getImageSelectIntent(request: PickVisualMediaRequest): List<Intent> {
        val collectIntent = MyTelnotor.getGlobalContext()

        // With the photo picker, two picker intents are built: the platform action and the
        // androidx action. Otherwise a single ACTION_OPEN_DOCUMENT intent is used.
        val isPhotoPickerAvailable= ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(collectIntent)

        val result = if (isPhotoPickerAvailable) {
            val intentPhotoPicker1=Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = getVisualMimeType(request.mediaType)
            }

            val intentPhotoPicker2=Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                type = getVisualMimeType(request.mediaType)
            }

            val intentArray=arrayOf(intentPhotoPicker1,intentPhotoPicker2)

            intentArray.toList()
        } else {
            val intentOpenDocument= Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = getVisualMimeType(request.mediaType)
            }

            // ImageAndVideo maps to a null type, so the document picker accepts any type but is
            // narrowed to images and videos through EXTRA_MIME_TYPES.
            if (intentOpenDocument.type == null) {
                intentOpenDocument.type = "*/*"
                intentOpenDocument.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/*", "video/*")
                )
            }
            listOf(intentOpenDocument)
        }

        return result
    }

    /**
     * Returns null only for ImageAndVideo, and callers treat that as "no single MIME type".
     */
    private fun getVisualMimeType(type: VisualMediaType): String? = when (type) {
        is ImageOnly -> "image/*"
        is VideoOnly -> "video/*"
        is SingleMimeType -> type.mimeType
        is ImageAndVideo -> null
    }

    override fun createIntent(context: Context, input: Triple<Uri?, PickVisualMediaRequest?, String>): Intent {
        val finalOutputList = mutableListOf<Intent>()

        // Camera
        val outputCameraUri=input.first

        // The camera intent is added first, so when present it becomes the chooser's main target,
        // and the photo is written to the given Uri.
        if(outputCameraUri!=null){
            val intentCapture=Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputCameraUri)
            finalOutputList.add(intentCapture)
        }

        // Image Chooser
        val photoPickerRequest=input.second

        if(photoPickerRequest!=null){
            finalOutputList.addAll(getImageSelectIntent(photoPickerRequest));
        }

        // With no camera Uri and no request, an empty Intent is used as the target.
        val finalIntent=Intent.createChooser(

            if(finalOutputList.size>0){
                finalOutputList[0]
            }
            else{
                Intent()
            },

            input.third

        )

        // Example: camera plus two picker intents gives the camera as the target and the two
        // pickers as initial intents.
        if(finalOutputList.size>1){
            finalIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                finalOutputList.subList(1,finalOutputList.size).toTypedArray()
            );
        }



        return finalIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean,Uri?> {
        var outputFileUrl=if(resultCode== Activity.RESULT_OK){
            intent?.data
        }else{
            null
        }

        // If a successful result has no data Uri, the first clipData item is used. If there is
        // none, the result is (true, null).
        if(resultCode== Activity.RESULT_OK && outputFileUrl==null){

            val sizeClipData=intent?.clipData?.itemCount ?: 0

            if(sizeClipData>0){
                outputFileUrl=intent?.clipData?.getItemAt(0)?.uri
            }
        }

        // Any result code other than RESULT_OK gives (false, null).
        return Pair(resultCode== Activity.RESULT_OK, outputFileUrl)
    }
}
