/*
 * Binds shopping-list entries (ListeDetay) to rows. A row either shows an item's name, amount,
 * unit, note and urgent or bought state, or an edit form for those fields. Tapping a row toggles
 * its selection, which is tracked both as item objects in selectList and as positions in
 * secilenOgelerScrolling, and the selected count goes to the view model. The bag icon, the urgency
 * button and the save button change the item object in place, refill detayListeleri through
 * secildikceListeyiGuncelle, then record the item in the back-press list, which is handed whole to
 * the GeriTiklandiginda listener. The isEdit and isSelectAll flags are read only while binding, so
 * a change shows only on rows bound afterwards.
 */
package com.calvedex.shoppingshare.Adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.EditListener
import com.calvedex.shoppingshare.Service.GeriTiklandiginda
import com.calvedex.shoppingshare.Service.PositionsListener
import com.calvedex.shoppingshare.ViewModel.ListeDetayViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth

import java.text.DecimalFormat

/**
 * Holds the caller's list by reference: listeleriGuncelle and secildikceListeyiGuncelle refill
 * this same ArrayList instead of replacing it, so the caller sees the new contents too.
 */
class ListeDetayAdapter(
	var fragment: Fragment,
	var detayListeleri: ArrayList<ListeDetay>,
	var viewModel: ListeDetayViewModel?,
	var listener: GeriTiklandiginda,
	var editListener: EditListener,
	var positionListener: PositionsListener
	)
	: RecyclerView.Adapter<ListeDetayAdapter.ViewHolder>() {


	/**
	 * One-shot edit switch: the first row bound while it is true opens its edit form and sets it
	 * back to false, so rows bound later show their normal display.
	 */
	var isEdit = false
	var isEnable = false
	/**
	 * When true, every row bound gets the check mark and a light gray background, but no item is
	 * added to selectList.
	 */
	var isSelectAll = false
	var secilenItem = -1
	var selectList = ArrayList<ListeDetay>()
	/**
	 * Adapter positions of tapped rows, so gorunuleriDuzenle can restore the check mark when a
	 * recycled view is rebound; they are indexes, so they point at whatever item sits there after
	 * the list changes.
	 */
	var secilenOgelerScrolling = ArrayList<Int>()
	/**
	 * At most three fraction digits and no trailing zeros: 2.0 shows as "2", 1.5 as "1.5", 0.12345
	 * as "0.123"; the decimal separator follows the default locale.
	 */
	var df = DecimalFormat("0.###")
	/**
	 * Items changed on this screen, one entry per listDetayId, handed whole to listener after each
	 * change.
	 */
	var geriTusunaBasilincaKaydedilecekListe = ArrayList<ListeDetay>()

	override fun getItemCount(): Int {
		return detayListeleri.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.tek_satir_liste_detay, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Both cases start the row in display mode; topluSecim may then switch it to the edit
		// form.
		if (position != secilenItem) {
			holder.duzenleLayout.visibility = View.GONE
			holder.bilgileriGosterLayout.visibility = View.VISIBLE
		} else {
			holder.duzenleLayout.visibility = View.GONE
			holder.bilgileriGosterLayout.visibility = View.VISIBLE
		}

		val detay = detayListeleri[position]
		holder.setData(detay, position)
		// All click listeners are set again on each bind, because the holder may previously have
		// shown another item.
		holder.topluSecim(holder, detay, position)
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val adapter = this@ListeDetayAdapter
		var tekSatirListDetay: View =itemView
		var cardview = itemView.findViewById<CardView>(R.id.cardViewUrunler)
		var urunAdi = tekSatirListDetay.findViewById<TextView>(R.id.tvUrunAdi)
		var urunmiktari = tekSatirListDetay.findViewById<TextView>(R.id.tvMiktar)
		var aciliyetDurumu = tekSatirListDetay.findViewById<TextView>(R.id.tvAcil)
		var tvaciklama = tekSatirListDetay.findViewById<TextView>(R.id.tvAciklama)
		var imgCanta = tekSatirListDetay.findViewById<ImageView>(R.id.imageViewCanta)
		var tvbirim=tekSatirListDetay.findViewById<TextView>(R.id.tvBirim)
		var bilgileriGosterLayout =tekSatirListDetay.findViewById<LinearLayout>(R.id.bilgileriGosterLayout)
		var duzenleLayout=tekSatirListDetay.findViewById<LinearLayout>(R.id.linearLayoutDuzenle)
		var etUrunAdi = tekSatirListDetay.findViewById<TextInputEditText>(R.id.etUrunAdi)
		var etMiktar = tekSatirListDetay.findViewById<TextInputEditText>(R.id.etMiktar)
		var etBirim = tekSatirListDetay.findViewById<TextInputEditText>(R.id.etBirim)
		var btnAcil=tekSatirListDetay.findViewById<Button>(R.id.btnAcil)
		var btnKaydet=tekSatirListDetay.findViewById<Button>(R.id.btnKaydet)
		var aciklama = tekSatirListDetay.findViewById<TextInputEditText>(R.id.etAciklama)
		var iVSec = tekSatirListDetay.findViewById<ImageView>(R.id.iVSec)


		fun setData(oAnOlusturulanListeDetay: ListeDetay, position: Int) {
		}


		fun topluSecim(
			holder: ViewHolder,
			oAnOlusturulanListeDetay: ListeDetay,
			position: Int
		) {
			// Returning true consumes the long press, so it does not also trigger the click
			// listener below.
			tekSatirListDetay.setOnLongClickListener {
				true
			}
			holder.itemView.setOnClickListener {
				clickItem(holder)
			}



			holder.imgCanta.setOnClickListener {
				// Flips the bought state; urunAlindiMi must not be null here, since !! throws on
				// null.
				oAnOlusturulanListeDetay.urunAlindiMi = !oAnOlusturulanListeDetay.urunAlindiMi!!

				// Because detayListeleri itself is passed as the new list, the old and new
				// positions reported are equal.
				secildikceListeyiGuncelle(
					detayListeleri, detayListeleri.indexOf(oAnOlusturulanListeDetay),
					oAnOlusturulanListeDetay
				)
				geriTusunaBasilincaKaydedilecekListeDuzenle(oAnOlusturulanListeDetay)

			}


			if (isSelectAll) {
				holder.iVSec.visibility = View.VISIBLE
				holder.itemView.setBackgroundColor(Color.LTGRAY)
			} else {
				holder.iVSec.visibility = View.GONE
				holder.itemView.setBackgroundColor(Color.TRANSPARENT)
			}
			//düzenle metodu çağırılınca
			if (isEdit) {
				// EditText'e TextWatcher ekleyin
				etUrunAdi.addTextChangedListener(object : TextWatcher {
					override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
					}

					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					}

					// Any edit to the name tells editListener that there are pending changes.
					override fun afterTextChanged(s: Editable?) {
						editListener.isEdit(true)
					}
				})

				//liste düzenle aktifse
				editListener.isEdit(true)

				cardview.setBackgroundColor(Color.WHITE)
				detayListeleri.size.also { println(it) }
				duzenleLayout.visibility = View.VISIBLE
				bilgileriGosterLayout.visibility = View.GONE

				etUrunAdi.setText(oAnOlusturulanListeDetay.listeUrunAdi)
				// Under a comma-decimal locale, df gives "2,5"; the replace makes it "2.5", which
				// btnKaydet can parse back.
				etMiktar.setText(df.format( oAnOlusturulanListeDetay.listeUrunMiktari)
					.toString()
					.replace(",", "."))
				etBirim.setText(oAnOlusturulanListeDetay.birim)
				aciklama.setText(oAnOlusturulanListeDetay.aciklama)



				// Belirli karakterlerin girilmesini engellemek için InputFilter
				var engellenenKelimeler = "()" // Engellenecek karakterler
				// If any inserted character is one of "()", the whole inserted chunk is dropped, so
				// pasting "a(b" inserts nothing.
				val inputFilter = TopluSecimInputFilter(engellenenKelimeler)

				// EditText'e InputFilter'ı uygulayın
				aciklama.filters = arrayOf(inputFilter)
				// Only the note and the unit get the filter; the name and amount fields accept any
				// character.
				etBirim.filters = arrayOf(inputFilter)

				if (oAnOlusturulanListeDetay.aciliyetDurumu == true) {

					btnAcil.setBackgroundResource(R.drawable.oncelikli_buton_tiklama)
					btnAcil.setTextColor(Color.WHITE)
				} else {
					btnAcil.setBackgroundResource(R.drawable.oncelikli_buton)
					btnAcil.setTextColor(Color.parseColor("#F44336"))
				}

				// Reset here, so only this row opens its form.
				isEdit = false
				btnAcil.setOnClickListener {

					// Flips the flag and restyles the button together, so the colors always match
					// the stored value.
					if (oAnOlusturulanListeDetay.aciliyetDurumu == true) {
						btnAcil.setBackgroundResource(R.drawable.oncelikli_buton)
						btnAcil.setTextColor(Color.parseColor("#F44336"))
						oAnOlusturulanListeDetay.aciliyetDurumu = false
					} else {
						btnAcil.setBackgroundResource(R.drawable.oncelikli_buton_tiklama)
						btnAcil.setTextColor(Color.WHITE)
						oAnOlusturulanListeDetay.aciliyetDurumu = true
					}

					secildikceListeyiGuncelle(
						detayListeleri, detayListeleri.indexOf(oAnOlusturulanListeDetay),
						oAnOlusturulanListeDetay
					)
					geriTusunaBasilincaKaydedilecekListeDuzenle(oAnOlusturulanListeDetay)

				}

			} else {


				if (!isEdit) {
					// Redraws the row from the item, which also tells editListener that editing
					// has ended.
					gorunuleriDuzenle(oAnOlusturulanListeDetay)
				}

			}


			// Set on every bind, in both modes.
			btnKaydet.setOnClickListener {
				// Needs a signed-in user; !! throws when currentUser is null.
				val mUserId = FirebaseAuth.getInstance().currentUser!!.uid

				//sadece talep oluşturan kişi alınma işlemini yapabilsin
				if (mUserId == oAnOlusturulanListeDetay.userId) {


					editListener.isEdit(false)
					duzenleLayout.visibility = View.GONE
					bilgileriGosterLayout.visibility = View.VISIBLE
					println("düzenle yanından :$secilenItem")

					// güncelleneek veri
					val yeniUrunAdi = etUrunAdi.text.toString()
					val yeniMiktar = etMiktar.text.toString()
					val yeniAciklama = aciklama.text.toString()
					val yeniBirim = etBirim.text.toString()

					oAnOlusturulanListeDetay.aciklama = yeniAciklama
					oAnOlusturulanListeDetay.listeUrunAdi = yeniUrunAdi
					// Virgül ile ayrılmışsa noktaya çevirip double değeri elde etme
					// A text that is no number, such as a lone ".", keeps the amount, as an empty one does.
					if (!yeniMiktar.isEmpty()) {
						// For "2,5", replace gives "2.5", which is stored as 2.5.
						oAnOlusturulanListeDetay.listeUrunMiktari =
							yeniMiktar.replace(",", ".")
								.toDoubleOrNull() ?: oAnOlusturulanListeDetay.listeUrunMiktari
					}

					oAnOlusturulanListeDetay.birim = yeniBirim

					// The display texts are not rewritten here; the new values appear once
					// gorunuleriDuzenle runs on a rebind.
					secildikceListeyiGuncelle(
						detayListeleri, detayListeleri.indexOf(oAnOlusturulanListeDetay),
						oAnOlusturulanListeDetay
					)
					geriTusunaBasilincaKaydedilecekListeDuzenle(oAnOlusturulanListeDetay)



				} else {
					// Kullanıcıya bir uyarı göster
					Toast.makeText(
						fragment.context,
						"Sadece talep oluşturan kişi geri alma işlemi yapabilir!",
						Toast.LENGTH_SHORT
					).show()
				}

			}

		}

		/**
		 * Fills the display views from the item and restyles them by its urgent and bought flags,
		 * restores the check mark from secilenOgelerScrolling, and reports editing as finished.
		 */
		private fun gorunuleriDuzenle(oAnOlusturulanListeDetay: ListeDetay){
			editListener.isEdit(false)



			urunAdi.setText(oAnOlusturulanListeDetay.listeUrunAdi)
			tvaciklama.setText(oAnOlusturulanListeDetay.aciklama)
			urunmiktari.setText(df.format(oAnOlusturulanListeDetay.listeUrunMiktari))
			tvbirim.setText(oAnOlusturulanListeDetay.birim)


			// Uses the holder's position; the mark ends up VISIBLE only if that position is in the
			// list. With [4, 7] and position 7, the first pass hides it and the second shows it.
			// An empty list leaves the mark as topluSecim set it.
			for (item in secilenOgelerScrolling) {
				if (item == position) {
					iVSec.visibility = View.VISIBLE
					break
				} else {
					iVSec.visibility = View.GONE
				}
			}

			if (oAnOlusturulanListeDetay.aciliyetDurumu == true) {
				aciliyetDurumu.visibility = View.VISIBLE
				aciliyetDurumu.text = fragment.getString(R.string.oncelikli)
			} else {
				// INVISIBLE keeps the label's space, so rows keep the same height and layout.
				aciliyetDurumu.visibility = View.INVISIBLE
			}
			// A bought item hides the urgency label even when urgent, and is struck through,
			// italic and dimmed.
			if (oAnOlusturulanListeDetay.urunAlindiMi == true) {
				aciliyetDurumu.visibility = View.INVISIBLE
				imgCanta.setImageResource(R.drawable.ic_check)
				urunAdi.paintFlags = urunAdi.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
				urunmiktari.paintFlags = urunmiktari.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
				tvbirim.paintFlags = tvbirim.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
				urunAdi.setTextColor(Color.parseColor("#707070"))
				urunmiktari.setTextColor(Color.parseColor("#707070"))
				tvbirim.setTextColor(Color.parseColor("#707070"))
				cardview.setBackgroundColor(Color.parseColor("#EFE5FD"))


				urunAdi.setTypeface(null, Typeface.ITALIC)
				urunmiktari.setTypeface(null, Typeface.ITALIC)
				tvbirim.setTypeface(null, Typeface.ITALIC)

			} else {

				if (oAnOlusturulanListeDetay.aciliyetDurumu == true) {
					aciliyetDurumu.visibility = View.VISIBLE
					aciliyetDurumu.text = fragment.getString(R.string.oncelikli)
				}
				imgCanta.setImageResource(R.drawable.bos_canta)
				// Setting 0 clears every paint flag, not only strike-through.
				urunAdi.paintFlags = 0
				urunmiktari.paintFlags = 0
				tvbirim.paintFlags = 0
				urunAdi.setTextColor(Color.BLACK)
				urunmiktari.setTextColor(Color.BLACK)
				tvbirim.setTextColor(Color.parseColor("#393333"))
				cardview.setBackgroundColor(Color.WHITE)
				urunAdi.setTypeface(null, Typeface.NORMAL)
				urunmiktari.setTypeface(null, Typeface.BOLD)
				tvbirim.setTypeface(null, Typeface.NORMAL)
			}


		}

		 /**
		  * Keeps at most one entry per item (its listDetayId). An item already present replaces
		  * that entry, otherwise it is appended, so two items with the same name keep one slot each.
		  */
		 internal fun geriTusunaBasilincaKaydedilecekListeDuzenle(oAnOlusturulanListeDetay: ListeDetay){
			// On an empty list the item is appended directly.
			if(geriTusunaBasilincaKaydedilecekListe.size!=0){

				var tekraraFlagi: Boolean = false
				var listeIndexİ: Int = -1
				// Linear scan by listDetayId: with ids [5, 9], an item with id 9 replaces index 1,
				// and one with id 3 is appended at index 2.
				for (i in 0 until geriTusunaBasilincaKaydedilecekListe.size) {
					if (geriTusunaBasilincaKaydedilecekListe[i].listDetayId == oAnOlusturulanListeDetay.listDetayId) {
						tekraraFlagi = true
						listeIndexİ = i
						break
					}
				}
				if (tekraraFlagi) {
					geriTusunaBasilincaKaydedilecekListe[listeIndexİ] = oAnOlusturulanListeDetay
				} else {
					geriTusunaBasilincaKaydedilecekListe.add(oAnOlusturulanListeDetay)
				}
			}else{
				geriTusunaBasilincaKaydedilecekListe.add(oAnOlusturulanListeDetay)
			}
			// Passes the adapter's own list, not a copy.
			listener.fragmenteTasi(geriTusunaBasilincaKaydedilecekListe)
		}


		internal fun clickItem(holder: ViewHolder) {
			// The holder's current adapter position is used as the index into detayListeleri.
			var oAnOlusturulanListeDetay = detayListeleri[holder.adapterPosition]

			// Selection state is read from the check mark's visibility, so gorunuleriDuzenle must
			// keep the mark in step with secilenOgelerScrolling.
			if (iVSec.visibility == View.GONE) {
				secilenOgelerScrolling.add(adapterPosition)
				iVSec.visibility = View.VISIBLE
				itemView.setBackgroundColor(Color.LTGRAY)
				selectList.add(oAnOlusturulanListeDetay)
			} else {
				// On ArrayList<Int>, remove(Int) removes the first element equal to the position,
				// not the element at that index.
				secilenOgelerScrolling.remove(adapterPosition)
				iVSec.visibility = View.GONE
				itemView.setBackgroundColor(Color.TRANSPARENT)
				selectList.remove(oAnOlusturulanListeDetay)
			}

			// With three rows selected, "3" is sent; nothing is sent when viewModel is null.
			viewModel?.secilenurunDuzenle(selectList.size.toString())

		}


	}




	fun listeleriGuncelle(yeniDetayListesi: List<ListeDetay>) {

		// Refills the list in place, then redraws everything; yeniDetayListesi must be a different
		// list object, since clear runs first.
		detayListeleri.clear()
		detayListeleri.addAll(yeniDetayListesi)

		notifyDataSetChanged()
	}

	fun secildikceListeyiGuncelle(
		yeniDetayListesi: List<ListeDetay>,
		position: Int,
		oAnOlusturulanListeDetay: ListeDetay
	) {


		println("/////////////////////////////////////////////////////////////////////////")
		// indexOf gives -1 for an absent item; with callers passing detayListeleri, both indexes
		// match.
		val oldPosition = detayListeleri.indexOf(oAnOlusturulanListeDetay)
		val newPosition = yeniDetayListesi.indexOf(oAnOlusturulanListeDetay)
		positionListener.pozisyonlariYenile(oldPosition, newPosition)


		// The copy comes first because callers pass detayListeleri itself, and clearing without it
		// would empty the source as well.
		val yeniListe = ArrayList(yeniDetayListesi)
		detayListeleri.clear()

		// No notify call follows, so rows show the change only when they are rebound.
		detayListeleri.addAll(yeniListe)

	}
}
