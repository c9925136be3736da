/*
 * Shows one contract's detail screen as four tappable cards (vehicle, dealer, next MOT, warranty)
 * and turns card taps and pending push messages into navigation. The contract number from the
 * arguments goes to the view model, and each non-null contract it emits is stored, refreshes the
 * toolbar, starts the enter animation and triggers push handling. Taps and push handling call view
 * model methods, whose navigation LiveData, observed in onCreateView, open the target screen
 * through BasicActivity. The cards are filled only when the container's enter animation first
 * ends, so they rely on mContract already being set.
 */
package com.cydenix.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cydenix.activities.BasicActivity
import com.cydenix.activities.DealerDetailActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.ImageService
import com.cydenix.maintenance.NextMOTFragment
import com.cydenix.model.ContractStatusEnum
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.persistance.entities.Contract
import com.cydenix.util.AnimationUtils
import com.cydenix.util.DateFormatter
import com.cydenix.viewModels.ContractDetailViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentContractBinding
import com.yc.utils.common.Util
import java.util.Date
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Implements View.OnClickListener so all four cards share the single onClick, which dispatches by
 * view id.
 */
class ContractDetailFragment : BasicFragment(), View.OnClickListener{

    private lateinit var binding: FragmentContractBinding
    /**
     * Stays null until the view model emits a contract; the navigation observers check it, but the
     * card setters dereference it with !!.
     */
    private var mContract: Contract? = null
    val contractDetailViewModel: ContractDetailViewModel by viewModels()
    /**
     * Multiplied by 3 and 2 in initUI, so the container animation gets 450 and 200.
     */
    private val CARDVIEW_ITEM_ANIMATION_DURATION = 150
    private val ANIMATION_ITEM_OFFSET = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContractBinding.inflate(inflater, container, false)
        // Without arguments neither the contract number nor the contract observer is set up, so
        // mContract stays null and the navigation observers do nothing.
        if (arguments != null) {
            // A missing key falls back to -1.
            contractDetailViewModel.setContractNumber(requireArguments().getInt("contract_number", -1))
            // Every non-null emission reruns the whole setup below, not just the first.
            contractDetailViewModel.contract.observe(viewLifecycleOwner) { selectedContract ->
                if (selectedContract != null) {
                    mContract = selectedContract
                    refreshToolbarMenu()
                    initUI()
                    // Also called from onAnimationEnded; running it here covers a contract that
                    // arrives after the transition has ended, since it does nothing while
                    // mContract is null.
                    handlePushMessage()
                    contractDetailViewModel.setNotificationCount(mContract!!.contractNumber)
                }
            }
        }
        // The event values are ignored; each emission only opens the matching screen.
        contractDetailViewModel.navigateToNextMot().observe(viewLifecycleOwner) { event ->
            openNextMOT()
        }
        contractDetailViewModel.navigateToContractDetails().observe(viewLifecycleOwner) { event ->
            openWarrantyDetails()
        }
        contractDetailViewModel.navigateToDealerDetails().observe(viewLifecycleOwner){ event ->
            if (activity != null && mContract != null) {
                DealerDetailActivity.start(activity, null, mContract!!.dealerId)
            }
        }
        contractDetailViewModel.navigateToVehicleDetails().observe(viewLifecycleOwner){ event ->
            if (activity != null && mContract != null) {
                (activity as BasicActivity?)!!.replaceFragmentAndPushInBackStack(VehicleDetailsFragment.newInstance(mContract!!.contractNumber))
            }
        }
        return binding.root
    }

    private fun initUI() {
        if (mContract == null) return
        // Each slider image the view model emits is loaded as the screen background.
        contractDetailViewModel.sliderImage.observe(viewLifecycleOwner){ image->
            ImageService.getInstance().loadImage(activity, image.url, null, binding.imgContractBg,0,null)
        }
        AnimationUtils.animateViewEnterBottom(binding.clContractDetails, CARDVIEW_ITEM_ANIMATION_DURATION * 3, ANIMATION_ITEM_OFFSET * 2, object: Animation.AnimationListener{
            // the detail cards are only set up after the first run of the enter animation
            var animatedOnce = false
            override fun onAnimationStart(animation: Animation) {
                // Made visible only when the animation starts, so the container isn't shown at its
                // final position beforehand.
                binding.clContractDetails.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Without this flag a second end callback would set up the cards and start their
                // animations again.
                if(!animatedOnce){
                    setVehicleDetail()
                    setDealerDetail()
                    setNextMFKDetail()
                    setGarantieDetail()
                    animatedOnce = true
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    /**
     * Ignores isEnter and retries push handling after the fragment's own animation, when the
     * contract may already be loaded.
     */
    override fun onAnimationEnded(isEnter: Boolean) {
        handlePushMessage()
    }

    /**
     * Does nothing unless a push message is pending and the contract is loaded. Each branch,
     * including unknown types, consumes the message through the activity so it is not acted on
     * again; a WARRANTY message, for example, goes through openWarranty to the observer that opens
     * WarrantyDetailsFragment.
     */
    private fun handlePushMessage() {
        if (hasPushMessage() && mContract != null) {
            Timber.i("%s %s", Util.descName(), ContractDetailFragment::class.java.name)
            when (pushMessage.type) {
                PushMessageType.WARRANTY -> {
                    contractDetailViewModel.openWarranty()
                    if(activity != null)
                        (activity as BasicActivity?)!!.consumePushMessage()
                }
                PushMessageType.MOT -> {
                    contractDetailViewModel.openNextMot()
                    if(activity != null)
                        (activity as BasicActivity?)!!.consumePushMessage()
                }
                else -> {
                    Timber.w("%s PushMessage type not recognized", Util.descName())
                    if(activity != null)
                        (activity as BasicActivity?)!!.consumePushMessage()
                }
            }
        }
    }

    /**
     * Each card setter follows the same steps: show the card, animate it out from the container's
     * center toward its own corner over 400, register this fragment as click listener, then set
     * the title and load the icon with Glide.
     */
    fun setVehicleDetail(){
        binding.cardViewVehicle.visibility = View.VISIBLE

        AnimationUtils.animateViewFromCenterOfParent(binding.cardViewVehicle, binding.clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_TOP_LEFT)
        binding.cardViewVehicle.setOnClickListener(this)
        binding.clVehicleCardItem.txtCardViewText.text = getString(R.string.Vehicle)

        Glide.with(this).load(R.drawable.ic_steering_wheel_black).into(binding.clVehicleCardItem.imgCardView)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDealerDetail(){
        binding.cardViewDealer.visibility = View.VISIBLE

        AnimationUtils.animateViewFromCenterOfParent(binding.cardViewDealer, binding.clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_TOP_RIGHT)
        binding.cardViewDealer.setOnClickListener(this)
        binding.clDealerCardItem.txtCardViewText.text = getString(R.string.DealerScreen_Title)

        Glide.with(this).load(R.drawable.ic_agreement_black).into(binding.clDealerCardItem.imgCardView)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setGarantieDetail(){

        binding.cardViewContract.setOnClickListener(this)
        binding.cardViewContract.visibility = View.VISIBLE
        AnimationUtils.animateViewFromCenterOfParent(binding.cardViewContract, binding.clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_BOTTOM_LEFT)

        binding.clContractCardItem.txtCardViewText.text = getString(R.string.WarrantyPDFScreen_Title)

        Glide.with(this).load(R.drawable.ic_doc).into(binding.clContractCardItem.imgCardView)
        // The notification icon below is shown when this per-contract setting is off.
        var notificationAllowed = CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status", mContract!!.contractNumber)
        // Throws if validTo is null; a value of 0 or less shows no remaining time and forces the
        // icon visible.
        if (mContract?.validTo!! > 0) {
            setRemainingDaysViewsVisible(binding.clContractCardItem.txtCardViewBottomText, mContract?.validTo)
        }else{
            notificationAllowed = false
        }
        // Cancelled and pending labels are set after the remaining-days text and replace it, in
        // orange or green.
        if(mContract?.contractStatus == ContractStatusEnum.CANCELLED){
            binding.clContractCardItem.txtCardViewBottomText.text = getString(R.string.contractStatusCanceled)
            binding.clContractCardItem.txtCardViewBottomText.setTextColor(resources.getColor(R.color.orange))
        }
        if(mContract?.contractStatus == ContractStatusEnum.PENDING){
            binding.clContractCardItem.txtCardViewBottomText.text = getString(R.string.contractStatusPending)
            binding.clContractCardItem.txtCardViewBottomText.setTextColor(resources.getColor(R.color.main_green))
        }

        binding.clContractCardItem.imgNotification.visibility = if (notificationAllowed) View.GONE else View.VISIBLE
        // Even on the warranty card, the icon is hidden whenever the vehicle's next MOT is not a
        // valid date.
        if(mContract!!.vehicle != null){
            if(!DateFormatter.isDateValid(mContract!!.vehicle!!.nextMot)){
                binding.clContractCardItem.imgNotification.visibility = View.GONE
            }
        }

    }

    fun openWarrantyDetails(){
        if (activity != null && mContract != null) {
            (activity as BasicActivity?)!!.replaceFragmentAndPushInBackStack(
                WarrantyDetailsFragment.newInstance(
                    mContract!!.contractNumber
                )
            )
        }
    }

    fun openNextMOT() {
        if (activity != null && mContract != null) {
            (activity as BasicActivity?)!!.replaceFragmentAndPushInBackStack(NextMOTFragment.newInstance(mContract!!))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setNextMFKDetail(){
        binding.cardViewRepairs.setOnClickListener(this)
        binding.cardViewRepairs.visibility = View.VISIBLE
        AnimationUtils.animateViewFromCenterOfParent(binding.cardViewRepairs, binding.clContractDetails, 400, AnimationUtils.CONTRACT_SCREEN_ANIMATION_DIRECTION.CENTER_BOTTOM_RIGHT)

        binding.clRepairsCardItem.txtCardViewText.text = getString(R.string.MfkSliderTitle)

        Glide.with(this).load(R.drawable.ic_repair).into(binding.clRepairsCardItem.imgCardView)
        // With no vehicle the card shows the MOT expired label and counts notifications as
        // allowed, which hides the icon.
        var notificationAllowed = CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", mContract!!.contractNumber)
        if (mContract != null && mContract?.vehicle != null) {
            setRemainingDaysMot(binding.clRepairsCardItem.txtCardViewBottomText, mContract?.vehicle?.nextMot)
        }else{
            setExpiredLabel(binding.clRepairsCardItem.txtCardViewBottomText)
            notificationAllowed = true
        }
        binding.clRepairsCardItem.imgNotification.visibility = if (notificationAllowed) View.GONE else View.VISIBLE
        if(mContract?.vehicle != null){
            if(!DateFormatter.isDateValid(mContract?.vehicle?.nextMot)){
                binding.clRepairsCardItem.imgNotification.visibility = View.GONE
            }
        }

    }

    /**
     * A null time leaves the text view untouched. The text comes from returnRightDateString; an
     * empty string or a past date shows the expired label instead.
     */
    fun setRemainingDaysViewsVisible(textView: TextView, timeField: Long?) {
        if (timeField != null) {
            textView.visibility = View.VISIBLE
            val daysBetweenNowAndGiverDate = DateFormatter.getMonthDayBetweenNow(timeField)
            val s = DateFormatter.returnRightDateString(timeField)
            val isExpiredNow = DateFormatter.isDateInThePast(timeField)
            // Throws if returnRightDateString returns null.
            if (s!!.isNotEmpty() && !isExpiredNow) {
                // Turns orange when the first element of the returned array is 0.
                if (daysBetweenNowAndGiverDate[0] == 0) {
                    textView.setTextColor(resources.getColor(R.color.orange))
                }
                textView.text = s
            } else {
                setExpiredLabel(textView)
            }
        }
    }

    /**
     * Shows the time left as years and months. For example 1 year, 2 months and 10 days gives "1 "
     * + years plural + " 3 " + months plural, and 0 years, 0 months gives an orange " 1 " + months
     * plural. A null time changes nothing.
     */
    fun setRemainingDaysMot(textView: TextView, timeField: Long?) {
        if (timeField != null) {
            textView.visibility = View.VISIBLE
            val daysBetweenNowAndGiverDate = DateFormatter.getYearMonthDayBetweenNow(timeField)
            val s = DateFormatter.returnRightDateString(timeField)
            val isExpiredNow = DateFormatter.isDateInThePast(timeField)
            // Both sides are turned into Joda DateTime values so their year and month of year can
            // be compared.
            val calendarNow = DateTime(Date())
            val givenCalendar = DateTime(timeField)
            try {
                val sameMonth = calendarNow.year == givenCalendar.year && calendarNow.monthOfYear == givenCalendar.monthOfYear
                val years = daysBetweenNowAndGiverDate[0]
                val months = daysBetweenNowAndGiverDate[1]
                val days = daysBetweenNowAndGiverDate[2]

                // A date already past but in the current calendar month is still shown as time
                // left rather than expired.
                if (s!!.isNotEmpty() && (!isExpiredNow || sameMonth)) {
                    if (months == 0 && years == 0) {
                        textView.setTextColor(resources.getColor(R.color.orange))
                    }
                    val stringBuilder = StringBuilder()
                    if (years > 0) {
                        stringBuilder.append(years.toString() + " " + resources.getQuantityString(R.plurals.years_plural, years))
                    }
                    // Adds one to the months count, so 0 months and 20 days shows 1.
                    val won = months + 1
                    stringBuilder.append(" " + won + " " + resources.getQuantityString(R.plurals.months_plural, won))
                    textView.text = stringBuilder.toString()
                } else {
                    setExpiredLabel(textView)
                }
            } catch (e: Exception) {

                Timber.e("Error parsing date " + e.message)
            }
        }
    }

    fun setExpiredLabel(view: TextView) {
        // Both wordings share the orange color.
        view.setTextColor(resources.getColor(R.color.orange))
        // The MOT card's text gets the MOT wording, the others the general expired wording.
        if(view == binding.clRepairsCardItem.txtCardViewBottomText)
            view.setText(R.string.General_Mot_Expired)
        else view.setText(R.string.General_Expired)
    }

    /**
     * An empty title is returned.
     */
    override fun getTitle(): String {
        return ""
    }

    /**
     * Returns null until the view model has emitted a contract.
     */
    fun getmContract(): Contract? {
        return mContract
    }

    fun refreshToolbarMenu() {
        // Makes the activity rebuild its options menu once the contract is known.
        if (activity != null) (activity as BasicActivity?)!!.invalidateOptionsMenu()
    }

    override fun onClick(v: View) {
        // Taps on any other view are ignored; every card tap goes through the view model, not
        // straight to navigation.
        when (v.id) {
            R.id.cardViewVehicle -> {
                contractDetailViewModel.openVehicleDetails()
            }
            R.id.cardViewContract -> {
                contractDetailViewModel.openWarranty()
            }
            R.id.cardViewRepairs -> {
                contractDetailViewModel.openNextMot()
            }
            R.id.cardViewDealer -> {
                contractDetailViewModel.openDealerDetail()
            }
        }
    }

    companion object {
        /**
         * The contract number is stored under the "contract_number" key that onCreateView reads.
         */
        fun newInstance(contractNumber: Int): ContractDetailFragment {
            val fragment = ContractDetailFragment()
            val bundle = Bundle()
            bundle.putInt("contract_number", contractNumber)
            fragment.arguments = bundle
            return fragment
        }
    }
}
