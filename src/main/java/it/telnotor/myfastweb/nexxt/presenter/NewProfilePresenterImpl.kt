/*
 * Presenter for creating a network profile. onSaveSettings shows the loader and sends only SET
 * requests to NewProfileBL, which answers through onSetProfileDataReceived or onSetProfileFailed.
 * Both callbacks dismiss the loader and pass the outcome to the view. The companion builds the
 * fixed category list offered when choosing a profile type.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.NewProfileBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NewProfileCallbacks
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NewProfileType
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NewProfileView

class NewProfilePresenterImpl(
	val fragmentType: FragmentType,
	val view: NewProfileView
) : NetworkSettingsBasePresenterImpl(fragmentType, view), NewProfilePresenter, NewProfileCallbacks {

	/**
	 * Takes this presenter as its callbacks target, so the two result methods below are invoked
	 * from it.
	 */
	private val mNewProfileBL = NewProfileBL(this)

	override fun onSaveSettings(data: NexxtData) {
		view.showLoader()

		if (data.type === RequestType.SET) {
			mNewProfileBL.doSetProfileRequest(data)
		}
	}

	/**
	 * The cast requires the payload to be GetAllProfilesData, and any other type throws
	 * ClassCastException here.
	 */
	override fun onSetProfileDataReceived(data: NexxtData) {
		// dismiss loader
		view.dismissLoader()

		// callback with data
		// to handle in the view
		view.onProfileCreated(data.data as GetAllProfilesData)
	}

	override fun onSetProfileFailed(message: String?) {
		// dismiss loader
		view.dismissLoader()

		// to handle in the view
		view.onProfileCreationFailed()
	}

	companion object {

		/**
		 * Builds a new list on each call, with strings resolved from the global context at that
		 * moment. The order PERSON, ENVIRONMENT, SECURITY, GUESTS does not follow the numbering of
		 * the string resources, so match entries by ProfileType rather than by index.
		 */
		fun getProfileTypeList(): List<NewProfileType> {
			val list = ArrayList<NewProfileType>()

			list.add(
				NewProfileType(
					ProfileType.PERSON,
					R.drawable.ic_profilo_persone,
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_title_3),
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_subtitle_3)
				)
			)

			list.add(
				NewProfileType(
					ProfileType.ENVIRONMENT,
					R.drawable.ic_profilo_cuscuse,
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_title_2),
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_subtitle_2)
				)
			)

			list.add(
				NewProfileType(
					ProfileType.SECURITY,
					R.drawable.ic_profilo_security,
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_title_4),
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_subtitle_4)
				)
			)

			list.add(
				NewProfileType(
					ProfileType.GUESTS,
					R.drawable.ic_profilo_ospiti,
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_title_1),
					MyTelnotor.getGlobalContext().getString(R.string.wizard_nexxt_profile_category_subtitle_1)
				)
			)

			return list
		}
	}
}
