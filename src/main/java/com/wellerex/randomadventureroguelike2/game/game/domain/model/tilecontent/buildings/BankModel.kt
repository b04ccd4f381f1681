/*
 * A bank building on a tile lets the current player move gold between what they carry (gold) and
 * what they store (goldInBank) through a chain of dialogs. enterBank shows a welcome dialog with
 * the stored balance, and its deposit and withdraw buttons open number-entry dialogs. Cancelling
 * either entry dialog calls enterBank again, so the player returns to the welcome dialog. A valid
 * amount moves gold on the player returned by currentPlayer(), prints a message through
 * outputString and then advances the game with gameTick. The model has no fields, so parceling
 * writes only a marker int.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.widget.EditText
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.createEditText
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class BankModel() : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(
            context, context.getString(R.string.tile_content_type_bank), colorStart(
                context, R.color.gold
            )
        )
    }

    /**
     * Builds the bank menu. Deposit is the positive button, withdraw is the negative button, and
     * Exit is added as the neutral button.
     */
    fun enterBank(context: Context, gameVM: GameVM) {
        val title = Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_bank),
            colorStart(context, R.color.gold)
        )
        // The balance is read from currentPlayer().goldInBank when the dialog is built. After a
        // transaction the shown balance is refreshed only when enterBank runs again.
        val message = context.getString(
            R.string.bank_welcome_message,
            getCompleteName(context),
            gameVM.currentPlayer().goldInBank,
            getCompleteName(context)
        )
        val depositGoldText = context.getString(R.string.button_deposit_bank)
        val withdrawGoldText = context.getString(R.string.button_withdraw_bank)
        val depositGoldFun: (DialogInterface, Int) -> Unit = { _: DialogInterface, _: Int ->
            Sound.playSelectSound(context)
            openDepositGoldDialog(context, gameVM)
        }
        val withdrawGoldFun: (DialogInterface, Int) -> Unit = { _: DialogInterface, _: Int ->
            Sound.playSelectSound(context)
            openWithdrawGoldDialog(context, gameVM)
        }

        // The result is used with safe calls. If it is null, no neutral button is added and
        // nothing is shown.
        val dialog = gameVM.createDialogWithNegative(
            context = context,
            title = title,
            message = message,
            positive = depositGoldText,
            onPositive = depositGoldFun,
            negative = withdrawGoldText,
            onNegative = withdrawGoldFun,
            cancelable = true
        )
        // Exit only plays a sound and dismisses. Because the dialog is cancelable, back or an
        // outside tap also closes it without this sound.
        dialog?.setNeutralButton(R.string.button_exit) { d: DialogInterface, _: Int ->
            Sound.playDropSound(context)
            d.dismiss()
        }
        dialog?.show()
    }

    private fun openDepositGoldDialog(context: Context, viewModel: GameVM) {
        val title = getCompleteName(context) + " " + context.getString(R.string.bank_deposit)
        val message = context.getString(R.string.bank_deposit_message, viewModel.currentPlayer().gold)
        val positiveTxt = context.getString(R.string.button_deposit_bank)
        val negativeTxt = context.getString(R.string.button_cancel)
        // Cancel reopens the bank menu instead of only closing, so the player returns to the
        // deposit and withdraw choice.
        val negativeFun: (DialogInterface, Int) -> Unit = { _: DialogInterface, _: Int ->
            Sound.playDropSound(context)
            enterBank(context, viewModel)
        }
        // The number input class without the signed flag keeps the keyboard to digits.
        val edittext: EditText = createEditText(context, 10, R.color.gold, InputType.TYPE_CLASS_NUMBER)
        val dialog = viewModel.createDialogWithNegative(
            context = context,
            title = title,
            message = message,
            positive = positiveTxt,
            onPositive = { d: DialogInterface, _: Int ->
                Sound.playSelectSound(context)
                try {
                    // toInt throws on empty text or on a value beyond Int range, such as
                    // 3000000000. The catch below turns that into the invalid-amount path. The
                    // result is widened to Long for the comparison.
                    val amount = edittext.text.toString().toInt().toLong()
                    // The full carried amount is allowed. With gold 50, input 50 leaves gold 0 and
                    // adds 50 to goldInBank, while input 51 takes the else branch. Input 0 passes
                    // and changes nothing, but still ticks the game.
                    if (amount <= viewModel.currentPlayer().gold) {
                        Sound.playBuySound(context)
                        viewModel.currentPlayer().goldInBank += amount
                        viewModel.currentPlayer().gold -= amount
                        val str = context.getString(
                            R.string.bank_deposit_amount,
                            amount.toInt(),
                            getCompleteName(context)
                        )
                        viewModel.outputString(str)
                        // Runs only after both balances are updated and the message is printed, so
                        // a successful deposit uses a game tick.
                        viewModel.gameTick(context)
                        d.dismiss()
                    } else {
                        Sound.playErrorSound(context)
                        d.dismiss()
                        // A rejected amount closes the dialog without reopening the bank menu, so
                        // the player must enter the bank again.
                        Toaster.toast(context, context.getString(R.string.bank_introduce_a_valid_amount))
                    }
                } catch (ex: Throwable) {
                    // Any Throwable raised in this block, whether from parsing or from the update,
                    // ends here with the same error sound and toast.
                    Sound.playErrorSound(context)
                    Toaster.toast(context, context.getString(R.string.bank_introduce_a_valid_amount))
                    d.dismiss()
                }
            },
            negative = negativeTxt,
            onNegative = negativeFun,
            cancelable = false
        )
        dialog?.setIcon(R.drawable.icon_bank)
        // The input field is attached before show, so the dialog opens with it in place.
        dialog?.setView(edittext)
        dialog?.setOnCancelListener {
            Sound.playDropSound(context)
        }
        dialog?.show()
        // Focus is requested only after show, and only when a dialog was actually created.
        if (dialog != null) edittext.requestFocus()
    }

    /**
     * Mirrors the deposit dialog, but the limit is goldInBank and the transfer runs in the
     * opposite direction.
     */
    private fun openWithdrawGoldDialog(context: Context, viewModel: GameVM) {
        val title = getCompleteName(context) + " " + context.getString(R.string.bank_withdraw)
        val message = context.getString(
            R.string.bank_withdraw_message,
            viewModel.currentPlayer().goldInBank,
            getCompleteName(context)
        )
        val positiveTxt = context.getString(R.string.button_withdraw_bank)
        val negativeTxt = context.getString(R.string.button_cancel)
        val negativeFun: (DialogInterface, Int) -> Unit = { _: DialogInterface, _: Int ->
            Sound.playDropSound(context)
            enterBank(context, viewModel)
        }
        val edittext: EditText = createEditText(context, 10, R.color.gold, InputType.TYPE_CLASS_NUMBER)
        val dialog = viewModel.createDialogWithNegative(
            context = context,
            title = title,
            message = message,
            positive = positiveTxt,
            onPositive = { d: DialogInterface, _: Int ->
                Sound.playSelectSound(context)
                try {
                    val amount = edittext.text.toString().toInt().toLong()
                    // With 100 in the bank, input 40 adds 40 to gold and leaves 60 in the bank.
                    // Input 101 takes the else branch.
                    if (amount <= viewModel.currentPlayer().goldInBank) {
                        Sound.playSellSound(context)
                        viewModel.currentPlayer().gold += amount
                        viewModel.currentPlayer().goldInBank -= amount
                        val str = context.getString(
                            R.string.bank_withdrawn_amount,
                            amount.toInt(),
                            getCompleteName(context)
                        )
                        viewModel.outputString(str)
                        viewModel.gameTick(context)
                        d.dismiss()
                    } else {
                        Sound.playErrorSound(context)
                        Toaster.toast(context, context.getString(R.string.bank_introduce_a_valid_amount))
                        d.dismiss()
                    }
                } catch (ex: Throwable) {
                    Sound.playErrorSound(context)
                    Toaster.toast(context, context.getString(R.string.bank_introduce_a_valid_amount))
                    d.dismiss()
                }
            },
            negative = negativeTxt,
            onNegative = negativeFun,
            cancelable = false
        )
        dialog?.setView(edittext)
        dialog?.setOnCancelListener {
            Sound.playDropSound(context)
        }
        dialog?.setIcon(R.drawable.icon_bank)
        dialog?.show()
        if (dialog != null) edittext.requestFocus()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 as a presence flag, since the model has no state to store.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankModel> {
        override fun createFromParcel(parcel: Parcel): BankModel? {
            // A nonzero flag yields a fresh BankModel and a zero flag yields null. writeToParcel
            // always writes 1, so a parceled bank comes back as a new instance.
            return if (parcel.readInt() != 0)
                BankModel()
            else
                null
        }

        override fun newArray(size: Int): Array<BankModel?> {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }
}
