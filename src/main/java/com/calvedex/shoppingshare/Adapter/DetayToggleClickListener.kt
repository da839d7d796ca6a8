/*
 * Expands or collapses the detail rows under one shopping list row when its toggle image is
 * tapped. The open state of each row lives in the adapter's tiklananPozisyonHashMap, keyed by
 * position, so it outlasts this listener. Expanding filters the adapter's shared detayListesi by
 * list id into gosterileccekDetayList and shows a sorted copy in a new child adapter. Collapsing
 * hides the views, swaps in an empty adapter, clears the shared list and asks the outer adapter to
 * rebind the row.
 */
package com.calvedex.shoppingshare.Adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R

class DetayToggleClickListener(
    private val holder: ListelerAdapter.ViewHolder,
    private val position: Int,
    private val oAnOlusturulanListe: AlisverisListesi,
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val buttonClick : Animation = AnimationUtils.loadAnimation(
            holder.adapter.context, R.anim.image_click)
        // The click animation runs on the tapped view; v is forced non-null, so a null view throws
        // here.
        v!!.startAnimation(buttonClick)

        holder.recyclerViewDetayList.layoutManager = LinearLayoutManager(holder.adapter.context)
        holder.recyclerViewDetayList.isNestedScrollingEnabled = false

        // A position with no entry reads as null, which is not true, so the first tap on any row
        // marks it open.
        if (holder.adapter.tiklananPozisyonHashMap[position] == true){
            holder.adapter.tiklananPozisyonHashMap[position] = false
        } else {
            holder.adapter.tiklananPozisyonHashMap[position] = true
        }

        println("IMG TIKLANDIĞINDA : ${holder.adapter.tiklananPozisyonHashMap}")

        if (holder.adapter.tiklananPozisyonHashMap[position] == true) {
            holder.detayListLayout.visibility = View.VISIBLE
            holder.cizgi.visibility = View.VISIBLE
            holder.recyclerViewDetayList.visibility = View.VISIBLE

            val slidDown : Animation = AnimationUtils.loadAnimation(
                holder.adapter.context, R.anim.slid_down)

            holder.recyclerViewDetayList.startAnimation(slidDown)

            slidDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }
                override fun onAnimationEnd(animation: Animation) {
                    holder.cizgi.visibility = View.VISIBLE
                    holder.recyclerViewDetayList.visibility = View.VISIBLE
                }
                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            // gosterileccekDetayList is shared by every row of the adapter, so it is cleared and
            // then refilled with only the details whose bagliOlduguListId matches this list.
            holder.adapter.gosterileccekDetayList.clear()
            for (detay in holder.adapter.detayListesi) {
                if (oAnOlusturulanListe.listeId == detay.bagliOlduguListId) {
                    holder.adapter.gosterileccekDetayList.add(detay)

                }
            }
            // Sorted not bought first, then newest added (highest listDetayId) first, then by name;
            // the shared list itself stays unsorted.
            val liste = holder.adapter.gosterileccekDetayList.sortedWith(compareBy<ListeDetay> { it.urunAlindiMi
            }.thenByDescending { it.listDetayId }.thenBy { it.listeUrunAdi })
            val adapter = AnaFragmentDetayListAdapter(liste, oAnOlusturulanListe)
            holder.recyclerViewDetayList.adapter = adapter

            holder.rightDownImg.setImageResource(R.drawable.ic_down)


        } else {
            holder.detayListLayout.visibility = View.GONE
            holder.recyclerViewDetayList.visibility = View.GONE
            holder.cizgi.visibility = View.GONE

            val slidUp : Animation = AnimationUtils.loadAnimation(
                holder.adapter.context, R.anim.slid_up)

            holder.recyclerViewDetayList.startAnimation(slidUp)
            slidUp.setAnimationListener(SlidUpAnimationListener())
            holder.rightDownImg.setImageResource(R.drawable.ic_right)

            // An empty child adapter drops the rows shown earlier, so the collapsed row holds no
            // detail items.
            val adapter = AnaFragmentDetayListAdapter(arrayListOf(), oAnOlusturulanListe)

            holder.recyclerViewDetayList.adapter = adapter

            holder.adapter.gosterileccekDetayList.clear()

            // notifyItemChanged makes the outer RecyclerView rebind this position after its views
            // have been hidden.
            holder.adapter.notifyItemChanged(position)

        }
    }

}
