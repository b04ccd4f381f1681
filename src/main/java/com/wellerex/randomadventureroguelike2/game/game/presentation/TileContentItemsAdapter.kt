/*
 * Builds and drives the list of things the player can see and act on at the current tile. setData
 * keeps only found, displayable entries and appends the player's active pet, active animal and a
 * single grouped rescued-people entry. It then sets the empty-message visibility on GameVM and
 * redraws every row. Each row's TileItemHolder shows the icon and name, hides every action button,
 * and lets the per-type branch in bind reveal only the buttons that apply. Clicks call into
 * GameVM, the content models or helper action and listener classes that call back into the holder.
 * Most of them change the current player, island or tile held by GameVM and many end with
 * gameTick.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Bar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Inn
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OpenGateModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest5QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity
import com.wellerex.randomadventureroguelike2.game.stash.StashActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import kotlinx.android.synthetic.main.item_tile_content.view.*
import timber.log.Timber

/**
 * Holds the three view models but never keeps a copy of game state: every list build and every
 * click reads the current player, island and tile through gameVM at that moment. playerVM is not
 * used by the adapter itself; it is only handed to each holder's bind.
 */
class TileContentItemsAdapter(private val gameVM: GameVM, private val playerVM: PlayerVM, private val islandVM: IslandVM) :
  RecyclerView.Adapter<TileContentItemsAdapter.TileItemHolder>(), BindableAdapter<List<TileContentModel>> {

  /**
   * Replaced with a fresh list on every setData call rather than cleared and refilled. It is the
   * only source for getItemCount and onBindViewHolder. Entries added here by the add* helpers
   * exist only in this list and are never put into the tile's own content.
   */
  private var tileContentModelList: MutableList<TileContentModel> = mutableListOf()

  /**
   * The order matters. Filtering runs first so that followers and the rescued entry, which are
   * added after it, are never dropped by the found and display checks. The empty message is set
   * after the additions, so a tile whose only row is the player's pet still counts as non-empty.
   * notifyDataSetChanged rebinds every row because the whole list may have changed.
   */
  override fun setData(items: List<TileContentModel>) {
    tileContentModelList = filterTileContent(items)
    addActivePet()
    addActiveAnimalPet()
    addRescuedPeople()
    setupEmptyMessage()
    notifyDataSetChanged()
  }

  private fun setupEmptyMessage() {
    // The size can only be zero or more, so this branch is really the empty-list case that shows
    // the empty message; any row hides it.
    if (tileContentModelList.size <= 0) {
      gameVM.tileContentEmptyVisibility.set(View.VISIBLE)
    } else {
      gameVM.tileContentEmptyVisibility.set(View.GONE)
    }

  }

  /**
   * Wraps the player's active animal in a new TileContentModel marked as a follower each time the
   * list is built. Nothing is added when there is no active animal. Because it is added after the
   * pet, the animal row appears below the pet row.
   */
  private fun addActiveAnimalPet() {
    gameVM.currentPlayer().activeAnimal?.let { animalPet ->
      tileContentModelList.add(
        TileContentModel(
          TileContentType.Animal,
          content = animalPet,
          follower = true
        )
      )
    }
  }

  /**
   * Only the first rescued model gets a row. It is changed in place, so the player's own list
   * entry carries the count afterwards. For example, three rescued people give one row whose
   * groupedRescuedCount is 3. An empty list adds no row at all.
   */
  private fun addRescuedPeople() {
    gameVM.currentPlayer().rescueSomeoneList.let { allRescueSomeoneModels ->
      allRescueSomeoneModels.firstOrNull()?.let { rescueSomeoneModel ->
        // All rescued people are shown as a single grouped entry
        rescueSomeoneModel.apply { groupedRescuedCount = allRescueSomeoneModels.size }
        tileContentModelList.add(
          TileContentModel(
            TileContentType.RescueSomeone,
            content = rescueSomeoneModel
          )
        )
      }
    }
  }

  /**
   * Runs before addActiveAnimalPet in setData, so when both exist the pet is listed first. The
   * wrapper is rebuilt on every setData and flagged as a follower.
   */
  private fun addActivePet() {
    gameVM.currentPlayer().activePet?.let { pet ->
      tileContentModelList.add(
        TileContentModel(
          TileContentType.Pet,
          content = pet,
          follower = true
        )
      )
    }
  }

  /**
   * Any entry whose found flag is false is dropped whatever its type. Found monsters, quest items,
   * rescue targets and professionals each need their own extra check. Found chests must also be
   * readable as chests. Every other found type is kept as is.
   */
  private fun filterTileContent(items: List<TileContentModel>): MutableList<TileContentModel> {
    return items.filter {
      if (it.found) {
        if (it.tileContentType == TileContentType.Monster) {
          it.asMonster().shouldBeDisplayed()
        } else if (it.tileContentType == TileContentType.QuestItem) {
          // A quest item needs both its own model's canBeFound and its own found flag, besides the
          // wrapper's found flag checked above.
          it.asQuestItem().canBeFound && it.asQuestItem().found
        } else if (it.tileContentType == TileContentType.RescueSomeone) {
          it.asRescueSomeoneModel().shouldBeDisplayed
        } else if (it.tileContentType == TileContentType.Professional) {
          // return@filter gives the same result as letting the branch value fall through; it only
          // ends the lambda early for this item.
          return@filter filterProfessional(it.asProfessional())
        } else if (it.tileContentType == TileContentType.Chest) {
          // Hide chests whose content can't be read as a chest
          try {
            it.asChest()
            true
          } catch (e: Exception) {
            false
          }
        } else {
          true
        }
      } else {
        false
      }

    }.toMutableList()

  }

  private fun filterProfessional(professional: ProfessionalModel): Boolean {
    // Takes the first registered entry for this professional's type. When the player has
    // registered one, a second professional of the same type on another tile has a different id
    // and is filtered out.
    val found = gameVM.currentPlayer().professionalTypesFound.firstOrNull {
      it.professionalType == professional.professionalType
    }
    // Only the professional registered for this type is shown; unregistered types are shown
    return found?.let { found.professionalId == professional.id }
      ?: { true }()
  }

  /**
   * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
   * Each holder gets the adapter, which is passed on to material-source setup calls.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileItemHolder {
    val inflater = LayoutInflater.from(parent.context)
    return TileItemHolder(this, gameVM, islandVM, inflater.inflate(R.layout.item_tile_content, parent, false))
  }

  override fun getItemCount(): Int = tileContentModelList.size

  override fun onBindViewHolder(holder: TileItemHolder, position: Int) {
    // playerVM travels through bind on every call instead of being stored in the holder.
    holder.bind(tileContentModelList[position], playerVM)
  }

  /**
   * One row of the list. All per-type interaction wiring lives here, together with the small
   * button helpers and a few public methods that the action and listener classes call back into.
   */
  class TileItemHolder(val adapter: TileContentItemsAdapter,
                       val gameVM: GameVM,
                       val islandVM: IslandVM,
                       val view: View)
    : RecyclerView.ViewHolder(view) {

    /**
     * Set at the start of every bind. Helpers such as setupFeedButton, setupLeaveButton,
     * showRuinsDialog and checkPickupDamage read this field instead of taking a parameter, so they
     * only work after bind has run for the row.
     */
    lateinit var tileContentModel: TileContentModel

    fun bind(tileContentModel: TileContentModel, playerVM: PlayerVM) {

      this.tileContentModel = tileContentModel

      val context = view.context

      // The icon and name are set before any button logic, so every row gets them even when its
      // type has no branch below.
      view.itemImageView.setImageResource(TileContentModel.getIconFor(tileContentModel))
      view.itemNameTextView.text =
        tileContentModel.getTileContentModelName(context, gameVM.currentPlayer(), gameVM)

      // Rows are recycled, so any button shown for a previous item must be hidden before this
      // item's branch picks its own. Without this, a reused row could show, for example, an attack
      // button on a shop.
      setButtonsGone()

      // The pickup button comes from the content type's pickable flag alone and can appear
      // alongside any buttons the type branch adds.
      if (tileContentModel.tileContentType.pickable) {
        setupPickUpButton(view)
      }

      when(tileContentModel.tileContentType) {
        // Feed and leave depend on the same following flag in opposite ways, so an animal row
        // shows exactly one of the two.
        TileContentType.Animal -> {
          setupFeedButton(view)
          setupLeaveButton(view) { setupLeaveAnimal(tileContentModel, context) }
        }
        // A corpse is first set up as a material source. The sacrifice and eat buttons are then
        // added only if the player has the matching skills; setupEat picks one eat behaviour.
        TileContentType.MonsterCorpse -> {
          tileContentModel.asMonsterCorpse().setupCorpseAsMaterialSource(
            view, adapter, tileContentModel, playerVM, gameVM
          )
          setupSacrifice(context, tileContentModel)
          setupEat(context, tileContentModel)
        }
        TileContentType.Slave -> {
          setupFreeButton(context, tileContentModel)
        }
        // Materials get no type-specific buttons; whatever a material row offers comes from the
        // pickable check above.
        TileContentType.Material -> {
        }
        TileContentType.MaterialSource -> {
          setupMaterialSource(tileContentModel, context)
        }
        TileContentType.Monster -> {
          tileContentModel.asMonster().setupInteraction(view, context, gameVM, this, tileContentModel)
        }
        TileContentType.Merchant -> {
          setupTalkButton(view) {
            tileContentModel.asMerchant().showDialog(context, gameVM)
          }
        }
        // The inn always gets an enter button. It can also get a talk button when it is the inn
        // named by the first main quest.
        TileContentType.Inn -> {
          setupEnterButton(view) {
            Inn.enterInn(context, gameVM)
          }
          checkMainStoryQuestPart1(context, gameVM.currentPlayer())
        }
        TileContentType.Shop -> {
          // The game state is set to SHOP before saveGameOutput runs, so the save is made with
          // that state, and only then does the shop open.
          setupEnterButton(view) {
            gameVM.gameState = GameState.SHOP
            gameVM.saveGameOutput()
            Shop.enterShop(context, tileContentModel.asShop())
          }
          // Reads this row's shop model, so it must come after the type check that guarantees the
          // content is a shop.
          checkMainStoryQuestPart5(context)
        }
        // Bar and Tavern share Bar.enterBar and differ only in the coloured title passed in.
        TileContentType.Bar -> {
          setupEnterButton(view) {
            Bar.enterBar(context,
              gameVM,
              colorStart(context, R.color.bar) +
                context.getString(R.string.bar_caps) + colorEnd())
          }
        }
        TileContentType.Tavern -> {
          setupEnterButton(view) {
            Bar.enterBar(context,
              gameVM,
              colorStart(context, R.color.tavern) +
                context.getString(R.string.tile_content_type_tavern) + colorEnd())
          }
        }
        TileContentType.Bank -> {
          setupEnterButton(view) {
            tileContentModel.asBank().enterBank(context, gameVM)
          }
        }
        TileContentType.Cabin -> {
          setupEnterButton(view) {
            tileContentModel.asCabin().enterCabin(context, gameVM)
          }
        }
        TileContentType.AbandonedHouse -> {
          setupEnterButton(view) {
            tileContentModel.asAbandonedHouse().enterAbandonedHouse(context, gameVM)
          }
        }
        // The farm reuses the shop path, so its content must be readable through asShop.
        TileContentType.Farm -> {
          setupEnterButton(view) {
            gameVM.gameState = GameState.SHOP
            gameVM.saveGameOutput()
            Shop.enterShop(context, tileContentModel.asShop())
          }
        }
        TileContentType.Mine -> {
          // The pickaxe check runs only when the row is bound. The button stays visible until the
          // next rebind even if the pickaxe is lost in between.
          if (gameVM.currentPlayer().getToolOfType(ToolType.PICKAXE) != null) {
            setupMineButton(view) {
              tileContentModel.asMine().mine(context, gameVM)
            }
          }
        }
        TileContentType.Waterfall -> {
          setupLookButton(view) {
            showWaterfallDialog(context)
          }
        }
        TileContentType.Ruins -> {
          setupExploreButton(view) {
            showRuinsDialog(context)
          }
        }
        TileContentType.Villager -> {
          setupTalkButton(view) {
            tileContentModel.asVillager().showDialog(context, gameVM)
          }
        }
        TileContentType.RescueSomeone -> {
          // The rescue button appears only while the model allows interaction; otherwise the row
          // is shown without it.
          if (tileContentModel.asRescueSomeoneModel().allowInteraction) {
            setupRescueButton(view) {
              gameVM.rescueSomeone(tileContentModel, context)
            }
          }
        }
        TileContentType.Guard -> {
          setupTalkButton(view) {
            tileContentModel.asGuard().showDialog(context, gameVM, tileContentModel)
          }
        }
        TileContentType.Explorer -> {
          setupTalkButton(view) {
            tileContentModel.asExplorer().showDialog(context, gameVM)
          }
        }
        TileContentType.Meditator -> {
          setupTalkButton(view) {
            tileContentModel.asMeditator().showDialog(context, gameVM)
          }
        }
        TileContentType.Ship -> {
          setupShip(context)
        }
        TileContentType.Chest -> {
          setupChest(tileContentModel, context)
        }
        TileContentType.Troll -> {
          setupTalkButton(view) {
            tileContentModel.asTroll().showDialog(context, gameVM, tileContentModel)
          }
        }
        TileContentType.Blacksmith -> {
          // The blacksmith's click behaviour lives in EnterBlacksmithAction and is passed as the
          // listener object.
          setupEnterButton(view, EnterBlacksmithAction(context, tileContentModel))
        }
        TileContentType.Portal -> {
          setupEnterButton(view) {
            tileContentModel.asPortal().enterPortal(context, gameVM)
          }
        }
        TileContentType.Witch -> {
          setupTalkButton(view) {
            tileContentModel.asWitch().showDialog(context, gameVM)
          }
        }
        TileContentType.Oasis -> {
          setupExploreButton(view) {
            tileContentModel.asOasis().showDialog(context, gameVM)
          }
        }
        TileContentType.Thief -> {
          setupTalkButton(view) {
            tileContentModel.asThief().showDialog(context, gameVM, tileContentModel)
          }
        }
        TileContentType.Wise -> {
          setupTalkButton(view) {
            tileContentModel.asWise().showDialog(context, gameVM)
          }
        }
        TileContentType.MageTower -> {
          setupEnterButton(view) {
            tileContentModel.asMageTower().showDialog(context, gameVM)
          }
        }
        TileContentType.Sphinx -> {
          setupLookButton(view) {
            showSphinxDialog(context)
          }
        }
        TileContentType.Stash -> {
          setupOpenButton(view) {
            openStash(context)
          }
        }
        TileContentType.Professional -> {
          setupTalkButton(view) {
            tileContentModel.asProfessional().showDialog(context, gameVM)
          }
        }
        TileContentType.Pet -> {
          setupLookButton(view) {
            gameVM.bottomSheetState.postValue(GameBottomSheetState.LOOK_PET)
          }
        }
        TileContentType.Gate -> {
          setupLookButton(view) {
            showLookAtGateDialog(context)
          }
        }
        TileContentType.OpenGate -> {
          setupEnterButton(view) {
            tileContentModel.asOpenGate().enterOpenGate(context, gameVM)
          }
        }
        TileContentType.InfinityDoor -> {
          setupLookButton(view) {
            showLookAtInfinityDoorDialog(context)
          }
        }
        TileContentType.StoneBridge -> {
          setupLookButton(view) {
            showLookBridgeDialog(context)
          }
        }
        TileContentType.Pyramid -> {
          setupLookButton(view) {
            showLookPyramidDialog(context)
          }
        }
        TileContentType.Pier -> {
          setupEnterButton(view) {
            // The choice between the pay dialog and the already-paid dialog is made when the
            // button is clicked, not when the row is bound.
            if (!gameVM.currentIsland().payedSailingTaxes) {
              showPierDialog(view)
            } else {
              showPierYouNowHavePermissionToSailDialog(view)
            }
          }
        }
        TileContentType.Windmill -> {
          setupLookButton(view) {
            showLookWindmillDialog(context)
          }
        }
        TileContentType.DestroyedHouse -> {
          setupEnterButton(view) {
            tileContentModel.asAbandonedHouse().enterDestroyedHouse(context, gameVM)
          }
        }
        TileContentType.Temple -> {
          setupEnterButton(view) {
            tileContentModel.asTemple().showDialog(context, gameVM)
          }
        }
        TileContentType.MerchantMaster -> {
          setupTalkButton(view) {
            tileContentModel.asMerchantMaster().showDialog(context, gameVM)
          }
        }
        TileContentType.Well -> {
          setupLookButton(view) {
            tileContentModel.asWell().lookAtWell(context, gameVM)
          }
        }
        TileContentType.Castle -> {
          setupEnterButton(view) {
            tileContentModel.asCastle().showDialog(context, gameVM)
          }
        }
        TileContentType.WoodenSign -> {
          // The look button is always offered, while the chop button also requires a chopping axe
          // at bind time.
          setupLookWoodenSignButton(view)
          if (gameVM.currentPlayer().getToolOfType(ToolType.CHOPPING_AXE) != null) {
            setupChopButton(view) {
              // The click looks the model up again in the tile's live content by equality. If it
              // is no longer there, nothing happens: no axe wear, no wood and no turn.
              currentTile().tileContent.firstOrNull { it == tileContentModel }?.also {
                Sound.playSoundById(context, ToolType.soundResId(ToolType.CHOPPING_AXE))
                gameVM.currentPlayer().getToolOfType(ToolType.CHOPPING_AXE)?.decreaseUsesLeft(context, gameVM)
                currentTile().tileContent.remove(it)
                val chopAway = context.getString(R.string.wooden_sign_text_chopped_the,
                  tileContentModel.asWoodenSign().getCompleteName(context))
                gameVM.outputString(chopAway)
                // Two separate pickups, so chopping a sign gives two pieces of wood.
                gameVM.pickUpItem(context, MaterialModel(MaterialType.Wood))
                gameVM.pickUpItem(context, MaterialModel(MaterialType.Wood))
                // The tick comes last, after the sign is removed and the wood is granted.
                gameVM.gameTick(context)
              }
            }
          }
        }
        TileContentType.PurifyingTree -> {
          // Like the sign, the purifying tree can only be chopped with a chopping axe. The actual
          // chopping waits for the confirmation dialog.
          if (gameVM.currentPlayer().getToolOfType(ToolType.CHOPPING_AXE) != null) {
            setupChopButton(view) {
              Sound.playSelectSound(context)
              showChopPurifyingTreeDialog(context)
            }
          }
        }
        TileContentType.Dungeon -> {
          setupEnterButton(view) {
            gameVM.enterDungeon(context, tileContentModel.asDungeon())
          }
        }
        TileContentType.Shipwreck -> {
          setupLookButton(view) {
            showShipwreckDialog(context)
          }
        }
        TileContentType.MainStoryYoungBoy -> {
          setupTalkButton(view) {
            tileContentModel.asYoungBoy().showYoungBoyDialog1(context, gameVM)
          }
        }
        TileContentType.MainStoryTheCarpenter -> {
          setupCarpenterInteraction(tileContentModel, context)
        }
        TileContentType.GateToHeaven -> {
          setupGateToHeaven(context, tileContentModel)
        }
        else -> {
        }
      }

    }

    /**
     * Confirmation dialog for chopping the purifying tree.
     */
    private fun showChopPurifyingTreeDialog(context: Context) {
      val title = context.getString(R.string.purifying_tree_chop_title)
      val message = context.getString(R.string.purifying_tree_chop_message)
      val positiveText = context.getString(R.string.button_chop)
      val negativeText = context.getString(R.string.button_no)
      // The axe wears on the click; ChopDialogPositiveListener then chops the tree in a timed
      // dialog, hands over the wood and lifts the island's purification.
      val positiveListener: (DialogInterface, Int) -> Unit = { dialog, which ->
        gameVM.currentPlayer().getToolOfType(ToolType.CHOPPING_AXE)?.decreaseUsesLeft(context, gameVM)
        ChopDialogPositiveListener(this, context).invoke(dialog, which)
      }
      // Declining is handled entirely by ChopDialogNegativeListener; the axe is not worn in that
      // case.
      val negativeListener: (DialogInterface, Int) -> Unit = ChopDialogNegativeListener(context)
      gameVM.showDialogWithNegative(
        context, title, message, positiveText, positiveListener, negativeText, negativeListener, false)

    }

    /**
     * Shows the sign's stored message in a plain dialog. The model is read through the holder's
     * field when the button is clicked.
     */
    private fun setupLookWoodenSignButton(view: View) {
      setupLookButton(view) {
        val context = view.context
        val title = context.getString(R.string.tile_content_type_wooden_sign)
        val message = tileContentModel.asWoodenSign().message
        val positiveText = context.getString(R.string.button_ok)
        val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> Sound.playSelectSound(context) }
        gameVM.showDialog(context, title, message, positiveText, positiveListener)
      }
    }

    /**
     * Information-only dialog. Its title is coloured through Namable.formatName and OK just plays
     * the select sound.
     */
    private fun showLookBridgeDialog(context: Context) {
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_stone_bridge),
          colorStart(context, R.color.stone)),
        context.getString(R.string.tile_content_stone_bridge_desc),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * Carrying a dark orb turns the description dialog into a choice whose positive button calls
     * onUsedDarkOrb. Without one it is a plain OK dialog.
     */
    private fun showLookAtGateDialog(context: Context) {
      val title = Namable.formatName(context, context.getString(R.string.tile_content_type_gate),
        colorStart(context, R.color.gate))
      val message = context.getString(R.string.tile_content_type_gate_desc)
      if (gameVM.currentPlayer().hasItemOfType(TileContentType.DarkOrb)) {
        val positiveText = context.getString(R.string.button_gate_use_dark_orb)
        val negativeText = context.getString(R.string.button_cancel)
        val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> onUsedDarkOrb(context) }
        val negativeListener: (DialogInterface, Int) -> Unit = { _, _ -> Sound.playSelectSound(context) }
        gameVM.showDialogWithNegative(context, title, message, positiveText, positiveListener, negativeText, negativeListener, true)
      } else {
        val positiveText = context.getString(R.string.button_ok)
        val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> Sound.playSelectSound(context) }
        gameVM.showDialog(context, title, message, positiveText, positiveListener)
      }
    }

    private fun showLookAtInfinityDoorDialog(context: Context) {
      // An open door is entered straight away with no dialog. A closed one shows either the key
      // choice or a plain message, depending on whether the player holds an infinity key.
      if (tileContentModel.asInfinityDoor().isOpen()) {
        tileContentModel.asInfinityDoor().enterDoor(context, gameVM)
      } else {
        val title = tileContentModel.getCompleteName(context)
        val message = context.getString(R.string.infinity_door_closed_message)
        if (gameVM.currentPlayer().hasItemOfType(TileContentType.InfinityKey)) {
          val positiveText = context.getString(R.string.button_open_with_infinity_key)
          val negativeText = context.getString(R.string.button_cancel)
          val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> onUseInfinityKey(context) }
          val negativeListener: (DialogInterface, Int) -> Unit = { _, _ -> Sound.playSelectSound(context) }
          gameVM.showDialogWithNegative(context, title, message, positiveText, positiveListener, negativeText, negativeListener, true)
        } else {
          val positiveText = context.getString(R.string.button_ok)
          val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> Sound.playSelectSound(context) }
          gameVM.showDialog(context, title, message, positiveText, positiveListener)
        }
      }
    }

    /**
     * Swaps one Gate on the current tile for a new OpenGate and consumes the dark orb. The open
     * gate only shows up once the list is rebuilt from the tile content.
     */
    fun onUsedDarkOrb(context: Context) {
      Sound.playSpellSound(context, MagicType.NONE)
      currentTile().removeOneTileContentBy(TileContentType.Gate)
      currentTile().tileContent.add(
        TileContentModel(
          TileContentType.OpenGate,
          content = OpenGateModel()
        )
      )
      gameVM.toastAndOutput(context, context.getString(R.string.dark_orb_gate_open))
      gameVM.currentPlayer().removeInventoryItemByType(TileContentType.DarkOrb)
      // The turn advances after the tile change and the orb's removal.
      gameVM.gameTick(context)
    }

    /**
     * Opens the first infinity door on the current tile, then removes the key and advances a turn.
     */
    fun onUseInfinityKey(context: Context) {
      Sound.playOpenDoorSound(context)
      currentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.InfinityDoor }?.also {
        it.asInfinityDoor().setOpen()
      }
      gameVM.toastAndOutput(context, context.getString(R.string.infinity_door_opened))
      gameVM.currentPlayer().removeInventoryItemByType(TileContentType.InfinityKey)
      gameVM.gameTick(context)
    }

    /**
     * Information-only dialog; OK just plays the select sound.
     */
    private fun showLookPyramidDialog(context: Context) {
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_pyramid),
          colorStart(context, R.color.pyramid)),
        context.getString(R.string.tile_content_type_pyramid_desc),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) })
    }

    private fun showLookWindmillDialog(context: Context) {
      // Before the windmill has been picked up, the dialog's only button is a pickup handled by
      // ShowLookWindmillDialogPickUp. Afterwards a second description with OK is shown.
      if (!tileContentModel.asWindmill().pickedUp) {
        gameVM.showDialog(context,
          Namable.formatName(context, context.getString(R.string.tile_content_type_windmill),
            colorStart(context, R.color.wood)),
          context.getString(R.string.tile_content_type_windmill_desc_first),
          context.getString(R.string.button_pickup),
          ShowLookWindmillDialogPickUp(context, this, context))
      } else {
        gameVM.showDialog(context,
          Namable.formatName(context, context.getString(R.string.tile_content_type_windmill),
            colorStart(context, R.color.wood)),
          context.getString(R.string.tile_content_type_windmill_desc_second),
          context.getString(R.string.button_ok),
          { _, _ -> Sound.playSelectSound(context) })
      }
    }

    private fun showPierDialog(view: View) {
      val context = view.context
      // The tax grows with island level. For example, level 5 gives 200 + 50 = 250.
      val taxes = 200 + (gameVM.currentIsland().level * 10)
      gameVM.showDialogWithNegative(
        context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_pier),
          colorStart(context, R.color.pier)),
        context.getString(R.string.sail_pier_pay_taxes_to_sail, taxes.toInt()),
        context.getString(R.string.button_yes),
        ShowPierDialogOnPositive(context, taxes.toInt(), this, view),
        context.getString(R.string.button_no),
        { _, _ -> Sound.playSelectSound(context) }
      )
    }

    /**
     * Public. It shows a plain notice that the island's sailing taxes have already been paid.
     */
    fun showPierYouNowHavePermissionToSailDialog(view: View) {
      val context = view.context
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_pier),
          colorStart(context, R.color.pier)),
        context.getString(R.string.sail_pier_already_payed),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) }
      )
    }

    /**
     * Runs only for inn rows. The talk button is added only when the current tile's coordinates
     * equal the inn coordinates stored in the player's first main-quest model.
     */
    private fun checkMainStoryQuestPart1(context: Context, playerModel: PlayerModel) {
      if (playerModel.hasQuest(QuestType.MainQuestPart1)) {
        // The cast assumes the quest entry of this type is a MainQuest1QuestModel.
        val mainQuest1QuestModel = (gameVM.currentPlayer().questList.firstOrNull { it.type == QuestType.MainQuestPart1 }) as MainQuest1QuestModel
        if (currentTile().coordinates == mainQuest1QuestModel.innCoordinates) {
          setupTalkButton(view, ShowMainStoryInnDialogAction(mainQuest1QuestModel, this, context))
        }
      }
    }

    /**
     * No button is offered while the tile holds a visible monster. Otherwise the carpenter's state
     * picks one dialog chain: first meeting (needs the second main quest), rescued but unfinished,
     * or finished. Any other combination gets no talk button.
     */
    private fun setupCarpenterInteraction(tileContentModel: TileContentModel, context: Context) {
      val theCarpenter = tileContentModel.asTheCarpenter()
      if (!currentTileHasVisibleMonsters()) {
        if (!theCarpenter.rescued && !theCarpenter.finished && gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart2)) {
          setupTalkButton(view) {
            theCarpenter.showTheCarpenterDialog1(context, gameVM, tileContentModel)
          }
        } else if (theCarpenter.rescued && !theCarpenter.finished) {
          setupTalkButton(view) {
            theCarpenter.showTheCarpenterSecondDialog1(context, gameVM)
          }
        } else if (theCarpenter.rescued && theCarpenter.finished) {
          setupTalkButton(view) {
            theCarpenter.showTheCarpenterEndDialog(context, gameVM)
          }
        }
      }
    }

    /**
     * Uses the same shouldBeDisplayed test that setData applies to monsters, so hidden monsters do
     * not block the carpenter.
     */
    private fun currentTileHasVisibleMonsters(): Boolean {
      return currentTile().tileContent
        .any{ it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }
    }

    private fun checkMainStoryQuestPart5(context: Context) {
      // Only a cartographer shop, visited while the fifth main quest is held, gets the extra talk
      // button. The quest model is looked up again at click time.
      if (tileContentModel.asShop().shopType == ShopType.CARTOGRAPHER && gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart5)) {
        setupTalkButton(view) {
          (gameVM.currentPlayer().questList.first { it.type == QuestType.MainQuestPart5 } as MainQuest5QuestModel)
            .showCartographerDialog1(context, gameVM)
        }
      }
    }

    /**
     * Information-only dialog for the shipwreck.
     */
    private fun showShipwreckDialog(context: Context) {
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_shipwreck),
          colorStart(context, R.color.ship)),
        context.getString(R.string.main_story_shipwreck_info),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) })
    }

    private fun showRuinsDialog(context: Context) {
      // The message is chosen when the dialog opens. The reward check inside OK reads the explored
      // flag again.
      val message = if (!tileContentModel.asRuins().explored) {
        context.getString(R.string.text_ruins_info_not_explored)
      } else {
        context.getString(R.string.text_ruins_info_explored)
      }
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_ruins),
          colorStart(context, R.color.ruins)),
        message,
        context.getString(R.string.button_ok),
        { _, _ ->
          Sound.playSelectSound(context)
          // Ruins give a single random drop the first time they are explored
          if (!tileContentModel.asRuins().explored) {
            // sureDrop is true, and the result is unwrapped with !!, so this path expects a drop
            // to always be produced.
            val drop =
              DropGenerator.generateRandomDrop(
                level = gameVM.currentIsland().level,
                sureDrop = true)
            // The flag is set before the item is picked up, so later dialogs show the explored
            // text and give nothing more.
            tileContentModel.asRuins().explored = true
            gameVM.pickUpItem(context, drop!!)
          }
        })
    }

    /**
     * Information-only dialog for the waterfall.
     */
    private fun showWaterfallDialog(context: Context) {
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_waterfall),
          colorStart(context, R.color.water)),
        context.getString(R.string.waterfall_info),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * Information-only dialog for the sphinx; it uses the pyramid colour.
     */
    private fun showSphinxDialog(context: Context) {
      gameVM.showDialog(context,
        Namable.formatName(context, context.getString(R.string.tile_content_type_sphinx),
          colorStart(context, R.color.pyramid)),
        context.getString(R.string.sphinx_info),
        context.getString(R.string.button_ok),
        { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * The enter behaviour for the gate to heaven lives in HeavenGateAction, which receives this
     * holder, the context and the row's model.
     */
    private fun setupGateToHeaven(context: Context, tileContentModel: TileContentModel) {
      setupEnterButton(view, HeavenGateAction(this, context, tileContentModel))
    }

    /**
     * The message names the current island's type. sail runs only when the player confirms; No
     * closes the dialog and does nothing.
     */
    fun showAdvicePreviousToSailFromMainStoryIsland(context: Context, sail: () -> Unit) {
      showBasicDialog(
        context,
        context.getString(R.string.button_sail),
        context.getString(
          R.string.main_story_sail_advice_wont_be_able_to_come_back_to_island,
          context.getString(IslandType.islandTypeNameResId(gameVM.currentIsland().islandType))
        ),
        R.string.button_yes,
        true,
        R.string.button_no,
        { sail() },
        {}
      )
    }

    /**
     * Confirming turns the follower back into ordinary tile content. The animal stops following,
     * the player's active animal is cleared and a new non-follower Animal entry goes onto the
     * current tile. After the next list build it appears there with a feed button instead of a
     * leave button.
     */
    private fun setupLeaveAnimal(tileContentModel: TileContentModel, context: Context) {
      val animalModel = tileContentModel.asAnimal()
      val animalName = animalModel.getCompleteName(context)
      gameVM.showDialogWithNegative(context,
        animalName,
        context.getString(R.string.animal_leave_here_message, animalName),
        context.getString(R.string.button_yes), { _, _ ->
          Sound.playSelectSound(context)
          Sound.playFleeSound(context)
          animalModel.following = false
          gameVM.currentPlayer().activeAnimal = null
          currentTile().tileContent.add(
            TileContentModel(
              TileContentType.Animal,
              content = animalModel
            )
          )
          gameVM.outputString(context.getString(R.string.animal_left,
            animalModel.getCompleteName(context)))
          gameVM.gameTick(context)
        },
        context.getString(R.string.button_no),
        { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * Palm trees get a shake button and insects an eat button only with InsectEater. The shared
     * setupMaterialSource always runs afterwards for every source type.
     */
    private fun setupMaterialSource(tileContentModel: TileContentModel, context: Context) {
      val materialSourceModel = tileContentModel.asMaterialSource()
      when (materialSourceModel.materialSourceType) {
        MaterialSourceType.PALM_TREE -> {
          setupShakePalmTreeButton(materialSourceModel, context)
        }
        MaterialSourceType.INSECT -> {
          if (gameVM.currentPlayer().hasSkill(SkillType.InsectEater)) {
            setupEat(context, tileContentModel)
          }
        }
        else -> {
        }
      }
      materialSourceModel.setupMaterialSource(
        (view),
        adapter,
        tileContentModel,
        gameVM
      )
    }

    private fun setupFreeButton(context: Context, tileContentModel: TileContentModel) {
      // Freeing is only offered when no guard is on the same tile.
      if (!currentTile().hasContent(TileContentType.Guard)) {
        setupFreeButton(view) {
          Sound.playSelectSound(context)
          tileContentModel.asSlave().showDialog(context, gameVM, tileContentModel)
          // The drop is granted on the click itself, right after the slave's dialog is opened,
          // without waiting for that dialog to be answered.
          val drop =
            DropGenerator.generateRandomDrop(
              level = gameVM.currentIsland().level,
              sureDrop = true)
          gameVM.pickUpItem(context, drop!!)
        }
      }
    }

    /**
     * The open button appears only for chests not yet opened. Content that is not readable as a
     * chest only gets logged and gets no button, which matches how setData filters it.
     */
    private fun setupChest(tileContentModel: TileContentModel, context: Context) {
      try {
        if (!tileContentModel.asChest().opened) {
          setupOpenButton(view) {
            openChest(tileContentModel, context)
          }
        }
      } catch (e: Exception) {
        Timber.e("Chest was a Recipe because of a bug I had made in the ChestGenerator…")
      }
    }

    private fun setupShip(context: Context) {
      // With MainQuestPart10 the sail button warns first, then sails into the final quest dialog.
      // Without it, ShipSailAction decides; the demo build only shows the end dialog.
      if (gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart10)) {
        setupSailButton(view, SetupShipAdviceAction(this, context))
      } else {
        setupSailButton(view, ShipSailAction(this, context))
      }
    }

    /**
     * Shows a toast and output line, then a dialog whose OK calls gameVM.openPlayGoogle. If
     * createDialogWithNegative returns null, nothing is shown.
     */
    fun showDemoEndDialog(context: Context) {
      gameVM.toastAndOutput(context, context.getString(R.string.demo_ship_not_available))
      gameVM.createDialogWithNegative(context,
        context.getString(R.string.demo_end_dialog_title),
        context.getString(R.string.demo_end_dialog_message),
        context.getString(R.string.button_ok),
        { _, _ ->
          Sound.playSelectSound(context)
          gameVM.openPlayGoogle(context)
        },
        context.getString(R.string.button_later),
        { _, _ -> Sound.playSelectSound(context) },
        false)?.show()
    }

    /**
     * The sacrifice button needs the Sacrificer skill; the work happens in SacrificeClickListener.
     */
    private fun setupSacrifice(context: Context, tileContentModel: TileContentModel) {
      if (gameVM.currentPlayer().hasSkill(SkillType.Sacrificer)) {
        (view.sacrificeButton).apply {
          visibility = View.VISIBLE
          setOnClickListener(SacrificeClickListener(this@TileItemHolder, context, tileContentModel))
        }
      }
    }

    private fun setupEat(context: Context, tileContentModel: TileContentModel) {
      // Only the first matching case wins. Insect sources always use the insect listener. For
      // anything else UndeadHunger comes before Cannibal, so a player with both eats corpses the
      // undead way.
      when {
        tileContentModel.tileContentType == TileContentType.MaterialSource &&
            tileContentModel.asMaterialSource().materialSourceType == MaterialSourceType.INSECT -> {
          (view.eatButton).apply {
            visibility = View.VISIBLE
            setOnClickListener(EatInsectClickListener(this@TileItemHolder, context, tileContentModel))
          }
        }
        gameVM.currentPlayer().hasSkill(SkillType.UndeadHunger) -> {
          (view.eatButton).apply {
            visibility = View.VISIBLE
            setOnClickListener(EatCorpseClickListener(this@TileItemHolder, context, tileContentModel))
          }
        }
        gameVM.currentPlayer().hasSkill(SkillType.Cannibal) -> {
          (view.eatButton).apply {
            visibility = View.VISIBLE
            setOnClickListener(EatCannibalClickListener(this@TileItemHolder, context, tileContentModel))
          }
        }
      }
    }

    /**
     * Rolls again on every read: nextInt(5) gives 0 to 4, so the value is 5 to 9.
     */
    val cannibalHungerRecovered: Int
      get() = Random().nextInt(5) + 5

    /**
     * Opens the island selection screen using the context passed in.
     */
    fun navigateToSelectIsland(context: Context) {
      context.startActivity(SelectIslandActivity.getCallingIntent(context))
    }

    /**
     * Only visibility is reset; old click listeners stay attached, but hidden buttons cannot
     * receive clicks. Every button that a setup helper can reveal must be listed here, or a
     * recycled row may keep it visible.
     */
    private fun setButtonsGone() {
      (view.attackButton).visibility = View.GONE
      (view.shootButton).visibility = View.GONE
      (view.analyseButton).visibility = View.GONE
      (view.butcherButton).visibility = View.GONE
      (view.skinButton).visibility = View.GONE
      (view.sacrificeButton).visibility = View.GONE
      (view.eatButton).visibility = View.GONE
      (view.enterButton).visibility = View.GONE
      (view.freeButton).visibility = View.GONE
      (view.feedButton).visibility = View.GONE
      (view.sailButton).visibility = View.GONE
      (view.talkButton).visibility = View.GONE
      (view.openButton).visibility = View.GONE
      (view.rescueButton).visibility = View.GONE
      (view.pickupButton).visibility = View.GONE
      (view.mineButton).visibility = View.GONE
      (view.chopTreeButton).visibility = View.GONE
      (view.shakeButton).visibility = View.GONE
      (view.fishButton).visibility = View.GONE
      (view.lookButton).visibility = View.GONE
      (view.exploreButton).visibility = View.GONE
      (view.catchBugButton).visibility = View.GONE
      (view.leaveButton).visibility = View.GONE
      (view.chopButton).visibility = View.GONE
    }

    /**
     * Like the look, mine, attack, enter, sail and talk helpers, this shows the button and plays
     * the select sound before the listener. The free, open, rescue and chop helpers leave the
     * sound to their listeners.
     */
    fun setupExploreButton(view: View, listener: () -> Unit) {
      (view.exploreButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          listener()
        }
      }
    }

    fun setupLookButton(view: View, listener: () -> Unit) {
      (view.lookButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          listener()
        }
      }
    }

    fun setupMineButton(view: View, listener: () -> Unit) {
      (view.mineButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          listener()
        }
      }
    }

    fun setupShakePalmTreeButton(materialSource: MaterialSourceModel, context: Context) {
      // A palm tree can be shaken once. The flag is set and the button hidden before the material
      // is granted, so a second tap on the same row does nothing.
      if (!materialSource.secondaryUseUsed) {
        (view.shakeButton).apply {
          visibility = View.VISIBLE
          setOnClickListener {
            Sound.playSelectSound(context)
            materialSource.secondaryUseUsed = true
            visibility = View.GONE
            gameVM.pickUpItem(context, MaterialModel(generatePalmTreeDroppedMaterialType()))
            gameVM.gameTick(context)
          }
        }
      }
    }

    /**
     * Each of the three materials is equally likely: 0 gives Nut, 1 gives Date and 2 gives
     * Coconut.
     */
    fun generatePalmTreeDroppedMaterialType(): MaterialType {
      Random().let {
        return when (it.nextInt(3)) {
          0 -> MaterialType.Nut
          1 -> MaterialType.Date
          else -> MaterialType.Coconut
        }
      }
    }

    fun setupAttackButton(view: View, attackListener: () -> Unit) {
      (view.attackButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          attackListener()
        }
      }
    }

    fun setupShootButton(view: View, shootListener: () -> Unit) {
      // The shoot button appears only while a ranged weapon is wielded; each click checks the
      // ammunition first.
      gameVM.currentPlayer().wieldedRangedWeapon?.also {
        (view.shootButton).apply {
          visibility = View.VISIBLE
          setOnClickListener(ShootButtonClickListener(it, this@TileItemHolder, view, shootListener))
        }
      }
    }

    fun setupAnalyseButton(
      view: View, monster: MonsterModel, analyseListener: (monsterModel: MonsterModel) -> Unit
    ) {
      // The analyse button needs the Analyst skill. The click goes through AnalyseClickListener
      // with the monster this row was set up for.
      if (gameVM.currentPlayer().hasSkill(SkillType.Analyst)) {
        (view.analyseButton).apply {
          visibility = View.VISIBLE
          // Each attempt takes a turn and reports success or failure (AnalyseMonsterAction).
          setOnClickListener(AnalyseClickListener(this@TileItemHolder, view, analyseListener, monster))
        }
      }
    }

    /**
     * Experience is added on each call. Only when increaseExperience reports a level-up are the
     * sound played and the new level announced.
     */
    fun increaseAnalyseSkillExperience(view: View) {
      gameVM.currentPlayer().getSkill(SkillType.Analyst)?.apply {
        if (increaseExperience()) {
          val context = view.context
          Sound.playLevelUpSound(context)
          gameVM.toastAndOutput(context,
            context.getString(R.string.skill_level_up,
              getSimpleName(context), currentLevel))
        }
      }
    }

    /**
     * A roll of 0 to 99 plus the Analyst level must reach 50. At level 0, or with no skill, half
     * the rolls succeed; at level 10 any roll of 40 or more succeeds, so 60 percent.
     */
    fun successfulAnalyse(): Boolean {
      return (Random().nextInt(100) + (gameVM.currentPlayer().getSkill(SkillType.Analyst)?.currentLevel
        ?: 0)) >= 50
    }

    fun setupEnterButton(view: View, enterListener: () -> Unit) {
      (view.enterButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          enterListener()
        }
      }
    }

    fun setupSailButton(view: View, sailListener: () -> Unit) {
      (view.sailButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          sailListener()
        }
      }
    }

    /**
     * Feeding is offered only to animals that are not following yet, so an Animal must be bound
     * before this is called. The feed logic is in FeedButtonClickListener.
     */
    fun setupFeedButton(view: View) {
      (view.feedButton).let {
        if (tileContentModel.asAnimal().following) {
          it.visibility = View.GONE
        } else {
          it.visibility = View.VISIBLE
          it.setOnClickListener(FeedButtonClickListener(this, view))
        }
      }
    }

    /**
     * The leave listener runs without a select sound of its own; setupLeaveAnimal plays it when
     * the dialog is confirmed.
     */
    fun setupLeaveButton(view: View, leaveListener: () -> Unit) {
      (view.leaveButton).let {
        if (tileContentModel.asAnimal().following) {
          it.visibility = View.VISIBLE
          it.setOnClickListener { leaveListener() }
        } else {
          it.visibility = View.GONE
        }
      }
    }

    /**
     * No sound is played here; the slave listener plays its own.
     */
    fun setupFreeButton(view: View, freeListener: () -> Unit) {
      (view.freeButton).apply {
        visibility = View.VISIBLE
        setOnClickListener { freeListener() }
      }
    }

    fun setupTalkButton(view: View, talkListener: () -> Unit) {
      (view.talkButton).apply {
        visibility = View.VISIBLE
        setOnClickListener {
          Sound.playSelectSound(view.context)
          talkListener()
        }
      }
    }

    /**
     * No sound is played here. openStash plays one itself, while opening a chest relies on
     * onChestClick.
     */
    fun setupOpenButton(view: View, openListener: () -> Unit) {
      (view.openButton).apply {
        visibility = View.VISIBLE
        setOnClickListener { openListener() }
      }
    }

    private fun openStash(context: Context) {
      Sound.playSelectSound(context)
      context.startActivity(StashActivity.getCallingIntent(context))
    }

    private fun openChest(tileContentModel: TileContentModel, context: Context) {
      tileContentModel.asChest().onChestClick(context, gameVM)
    }

    /**
     * No sound is played here; the rescue listener decides what happens.
     */
    fun setupRescueButton(view: View, rescueListener: () -> Unit) {
      (view.rescueButton).apply {
        visibility = View.VISIBLE
        setOnClickListener { rescueListener() }
      }
    }

    /**
     * No sound is played here. The wooden sign plays the axe sound itself and the purifying tree
     * plays the select sound before its dialog.
     */
    fun setupChopButton(view: View, listener: () -> Unit) {
      (view.chopButton).apply {
        visibility = View.VISIBLE
        setOnClickListener { listener() }
      }
    }

    /**
     * The pickup logic, including any damage check, is in PickUpClickListener, which receives this
     * holder and the row view.
     */
    fun setupPickUpButton(view: View) {
      (view.pickupButton)?.apply {
        visibility = View.VISIBLE
        setOnClickListener(PickUpClickListener(this@TileItemHolder, view))
      }
    }

    /**
     * Only materials whose type is flagged damageByPickUp hurt the player: one point of damage, an
     * attack sound, an output line and a short vibration. Any other content is ignored.
     */
    fun checkPickupDamage(view: View) {
      if (tileContentModel.tileContentType == TileContentType.Material) {
        if (tileContentModel.asMaterial().materialType.damageByPickUp) {
          Sound.playAttackSound(view.context)
          gameVM.outputString(view.context.getString(R.string.inventory_damaged_by,
            tileContentModel.getCompleteName(itemView.context)))
          gameVM.currentPlayer().damageBy(1)
          Vibration.vibrate(itemView.context, 1)
        }
      }
    }

    /**
     * Read from gameVM on every call and never cached, so handlers that run later see the tile the
     * player is on when they run.
     */
    fun currentTile(): TileModel {
      return gameVM.currentTile()
    }
  }


}
