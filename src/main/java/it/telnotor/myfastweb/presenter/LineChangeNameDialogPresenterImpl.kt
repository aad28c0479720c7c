/*
 * Presenter for the dialog that renames a line. init keeps the given Line, makes a Gson round-trip
 * copy in lineToUpdate, shows the current name and picks an icon. checkNewName validates each
 * typed name against the regex and the current name. changeName renames the copy and sends it
 * through LineChangeNameBL, whose callbacks either report an error or hand the renamed copy to the
 * view. The Line passed to init is only read here.
 */
package it.telnotor.myfastweb.presenter

import com.google.gson.Gson

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.LineChangeNameBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.callbacks.LineChangeNameCallback
import it.telnotor.myfastweb.fragments.itf.LineChangeNameDialogView
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.getLineName

class LineChangeNameDialogPresenterImpl(
    val view: LineChangeNameDialogView
) : SessionManagementPresenterImpl(view), LineChangeNameDialogPresenter,LineChangeNameCallback {

    private val lineChangeNameBL= LineChangeNameBL(this)

    private var line: Line?=null
    private var lineToUpdate: Line?=null
    private var lineActualName: String?=null
    /**
     * Allows 0 to 20 characters: ASCII letters, digits, dot, space, hyphen and the accented vowels
     * àèéìòù; e.g. "Casa 2" matches, while "Casa!" and any 21-character name do not, and the empty
     * string matches too.
     */
    private val regex = Regex("^[a-zA-Z0-9. \\-àèéìòù]{0,20}$")


    /**
     * Reads the name through getLineName; init stores the result in lineActualName.
     */
    private fun getLineActualName(): String? = getLineName(line)

    private fun setLineIcon(){
        line?.let {
            // Mobile lines get the mobile icon, and every other type gets a fixed-phone icon
            // chosen by the billing account segment, each in a dark or light variant.
            when(it.type){
                LineType.Mobile->{
                    if(Utils.isDarkModeEnabled()){
                        view.setIcon(R.drawable.ic_mobile_dark)
                    }else{
                        view.setIcon(R.drawable.ic_mobile_light)
                    }
                }
                else->{
                    // a missing segment is shown with the residential icon
                    if(Utils.isDarkModeEnabled()){
                       view.setIcon(
                           if(SessionManager.getInstance().currentBillingAccount?.segment==null ||
                               SessionManager.getInstance().currentBillingAccount?.segment==Segment.RESIDENTIAL){
                               R.drawable.ic_fixed_phone_residential_dark
                           }else{
                               R.drawable.ic_fixed_phone_business_dark
                           }
                       )
                    }else{
                        view.setIcon(
                            if(SessionManager.getInstance().currentBillingAccount?.segment==null ||
                                SessionManager.getInstance().currentBillingAccount?.segment==Segment.RESIDENTIAL){
                                R.drawable.ic_fixed_phone_residential_light
                            }else{
                                R.drawable.ic_fixed_phone_business_light
                            }
                        )
                    }
                }
            }
        }
    }

    override fun changeName(newName: String){
        // Does nothing when init got a null line, since lineToUpdate is then null.
        lineToUpdate?.let {
            view.showProgress(null)
            it.setName(newName)
            lineChangeNameBL.doSetLineNameRequest(it)
        }
    }

    override fun checkNewName(newName: String?){
        newName?.let {
            if(it.matches(regex)){
                // A valid name enables the button only if it differs from the current name, so
                // re-entering the same name keeps it off.
                view.setButtonEnabled(it!=lineActualName)
                view.setError(null)
            }else{
                view.setButtonEnabled(false)
                view.setError(MyTelnotor.getGlobalContext().getString(R.string.gestione_linee_err_only_letters_lenght_20_limit))
            }
        }?: run{
            view.setButtonEnabled(false)
            view.setError(MyTelnotor.getGlobalContext().getString(R.string.gestione_linee_err_only_letters_lenght_20_limit))
        }
    }

    override fun init(line: Line?) {
        this.line=line
        line?.let {
            // Serialising and parsing back gives a separate object, so setName in changeName does
            // not alter the Line the caller passed in.
            lineToUpdate=Gson().fromJson(Gson().toJson(it),Line::class.java)
        }
        lineActualName=getLineActualName()
        view.setActualName(lineActualName)
        setLineIcon()
    }

    override fun onSetLineNameError(msg: String?) {
        view.apply {
            hideProgress()
            showMessage(MyTelnotor.getGlobalContext().getString(R.string.msy_myfastweb_title_ops),msg,MyTelnotor.getGlobalContext().getString(R.string.generic_ok),null,null,null)
        }
    }

    override fun onSetLineNameSuccess() {
        // Hands the copy carrying the new name to the view.
        view.onNameChanged(lineToUpdate)
    }


}
