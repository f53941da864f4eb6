/*
 * Builds a bottom sheet that shows a repeat order from its navigation arguments: the items that
 * can't be ordered are struck through, and the items that can are listed with their prices and a
 * summed total, along with the delivery address. If the response has no available items, an error
 * layout is shown instead with only its button set up. The address comes from storage, or is
 * loaded in the background and written later through the addressView field. Address changes go
 * through navigation and come back as fragment results, whose listeners are registered in
 * onViewCreated.
 */
package ru.albevio.rolly.ui.activities.main.ordering

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.albevio.rolly.R
import unnamed.AddressLoader
import unnamed.ApiHelper
import unnamed.BottomSheetBaseFragment
import unnamed.ClickHandler
import unnamed.DismissHandler
import unnamed.PriceFormat
import unnamed.RemoveAddressesHandler
import unnamed.RepeatClickHandler
import unnamed.RepeatOrderAddressHandler
import unnamed.RepeatOrderDialogFragmentArgs
import unnamed.RollyStorage
import unnamed.ShowHandler
import unnamed.format

class RepeatOrderDialogFragment : BottomSheetBaseFragment() {
	@Inject lateinit var caller: ApiHelper
	@Inject lateinit var storage: RollyStorage
	
	@JvmField var addressView: TextView? = null
	
	private val viewModel by navArgs<RepeatOrderDialogFragmentArgs>()
	
	/**
	 * Touches outside the sheet don't cancel it, and showing and dismissing are handled by objects
	 * that are given this fragment.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
			setCanceledOnTouchOutside(false)
			setOnDismissListener(DismissHandler(this@RepeatOrderDialogFragment))
			setOnShowListener(ShowHandler(this@RepeatOrderDialogFragment))
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val response = viewModel.response
		val availableItems = response.availableItems
		// A null or empty list of available items selects the error layout, so both layouts must
		// contain a gotit button for the call that follows.
		val showAddress = !availableItems.isNullOrEmpty()
		val view = inflater.inflate(
			if (showAddress) R.layout.repeat_layout
			else R.layout.repeat_address_err_layout, container, false
		).apply {
			findViewById<Button>(R.id.gotit).setOnClickListener(RepeatClickHandler(this@RepeatOrderDialogFragment))
		}
		// The error layout gets only its button text, with no address, item rows or total.
		if (!showAddress) {
			view.findViewById<Button>(R.id.gotit).apply { text = context.getString(R.string.repeat_order_empty_2) }
			return view
		}
		// The cancel button is optional, so its lookup is null-safe.
		view.findViewById<Button>(R.id.cancel)?.setOnClickListener(ClickHandler(1, this))
		
		val address = storage.address
		val addressTextView = view.findViewById<TextView?>(R.id.address)
		// Kept in a field so the coroutine below can fill it in once the load finishes; that
		// coroutine runs in the view's lifecycle scope, so it is cancelled along with the view.
		addressView = addressTextView
		if (address != null) {
			addressTextView?.apply { text = address.format(context) }
		} else {
			viewLifecycleOwner.lifecycleScope.launch {
				val result = withContext(Dispatchers.IO) {
					AddressLoader.ensureAddress(caller, storage)
				}
				// The text is updated only on a true result, and it is re-read from storage.
				if (result) {
					val value = storage.address
					if (value != null) addressView?.apply { text = value.format(context) }
				}
			}
		}
		
		val containerView = view.findViewById<ViewGroup>(R.id.container)
		val notAvailableItems = response.notAvailableItems
		val products = viewModel.data.products
		
		if (!notAvailableItems.isNullOrEmpty()) {
			// When unavailable items exist, the container's top margin is cleared.
			containerView.layoutParams.let {
				if (it is ViewGroup.MarginLayoutParams) it.topMargin = 0
			}
			notAvailableItems.forEach {
				val item = layoutInflater.inflate(R.layout.repeat_not_available_item, containerView, false)
				val counterView: TextView = item.findViewById(R.id.counter)
				// A missing name falls back to the product whose menuItemId equals the item's
				// longValue.
				var name = it.name
				if (name.isNullOrEmpty()) {
					val product = products.find { p -> p.menuItemId == it.longValue }
					if (product != null) {
						name = product.name
					}
				}
				// A name that is still empty hides the view, so no blank struck-through row is
				// left.
				item.findViewById<TextView>(R.id.name).apply {
					if (!name.isNullOrEmpty()) {
						paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
						text = name
					} else {
						visibility = View.GONE
					}
				}
				val descr = it.description
				if (!descr.isNullOrEmpty()) {
					counterView.text = descr
				} else {
					counterView.visibility = View.GONE
				}
				containerView.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			}
		}
		var sum = 0f
		val sumCurrency = " " + inflater.context.getString(R.string.global_ruble)
		if (!availableItems.isNullOrEmpty()) {
			availableItems.forEach {
				val item = layoutInflater.inflate(R.layout.repeat_available_item, containerView, false)
				val titleView: TextView = item.findViewById(R.id.name)
				var price = it.amount
				var name = it.name
				// If either price or name is missing, both are taken from the product whose
				// frontProductId matches unit, when such a product is found.
				if (price == null || name.isNullOrEmpty()) {
					val product = products.find { p -> p.frontProductId == it.unit }
					if (product != null) {
						price = product.price
						name = product.name
					}
				}
				titleView.text = name
				val priceView: TextView = item.findViewById(R.id.price)
				// A missing price shows as 0 and adds nothing, so prices of 250 and null give a
				// total of 250.
				priceView.text = "${price ?: 0f}$sumCurrency"
				sum += price ?: 0f
				containerView.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			}
		}
		
		view.findViewById<TextView>(R.id.summ).apply {
			text = "${PriceFormat.format(sum)}$sumCurrency"
		}
		view.findViewById<View>(R.id.changeAddress).setOnClickListener {
			// The address captured when the view was built is passed on, so one loaded later is
			// not included; with none, navigation goes without arguments.
			val bundle = if (address == null) null else Bundle().apply {
				putParcelable("address", address)
			}
			findNavController().navigate(R.id.action_repeat_address, bundle)
		}
		return view
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Results under the keys "address" and "remove_addresses" are handled once the view
		// exists.
		setFragmentResultListener("address") { key, bundle -> RepeatOrderAddressHandler(this).invoke(key, bundle) }
		setFragmentResultListener("remove_addresses", RemoveAddressesHandler(this))
	}
	
}
