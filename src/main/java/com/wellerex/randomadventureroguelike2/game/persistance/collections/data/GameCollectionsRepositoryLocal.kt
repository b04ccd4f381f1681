/*
 * Keeps one JSON file per GameCollectionType in app-private storage and builds those collections
 * from the game's generators and enums. A load reads the type's file and parses it with the Gson
 * built by gsonWithAdapters; if the file does not exist, a fresh collection is generated and
 * saved, but that call still returns null. Every save serializes the collection, checks the text
 * by parsing it again, then overwrites the file. Unlocking an item loads the collection, flips its
 * flags and saves it again. Updating loads each collection, regenerates it, copies the saved flags
 * onto the new items and stores the result.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.data

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionItem
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository
import com.wellerex.randomadventureroguelike2.islandengine.generator.CactusGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.FishGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.InsectGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.PlantsGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import timber.log.Timber

class GameCollectionsRepositoryLocal @Inject constructor(
    private val gsonBuilder: GsonBuilder
) : GameCollectionsRepository {

    companion object {
        private const val GAME_COLLECTIONS = "game_collection_"
        private const val JSON = ".json"

        /**
         * Its value is false, and generateCollection passes it as the third constructor argument
         * of every generated item, so new and reset collections all start with that value.
         */
        private const val UNLOCKED = false
    }

    /**
     * Returns null when the file is missing, in which case a default file is written as a side
     * effect, or when reading or parsing fails.
     */
    override fun getGameCollection(context: Context, type: GameCollectionType): GameCollection? =
        loadGameCollection(context, type)

    override fun getAllGameCollections(context: Context): List<GameCollection> {
        val collections = mutableListOf<GameCollection>()
        // Types whose collection cannot be loaded are skipped, so the list can be shorter than the
        // number of types. On a first run with no files, the files get created but are left out of
        // this result.
        GameCollectionType.values().sortedBy { it.ordinal }.forEach {
            val collection = loadGameCollection(context, it)
            if (collection != null) {
                collections.add(collection)
            }
        }
        return collections.toList()
    }

    override fun addToGameCollection(
        context: Context,
        type: GameCollectionType,
        id: Int,
        secondCheck: Boolean
    ): Completable {
        return Completable.create { emitter ->
            val gameCollection = getGameCollection(context, type)
            // MONSTER items keep the monster's own index, and MERCHANTS_MARK items are numbered 1
            // to 28. All other types number their items by position plus one, so the id is shifted
            // here: for PLANTS, id 0 matches the item with index 1, which is the first plant.
            val item = gameCollection?.list?.firstOrNull {
                if (type == GameCollectionType.MONSTER || type == GameCollectionType.MERCHANTS_MARK) {
                    it.index == id
                } else {
                    it.index == id + 1
                }
            }
            // If no item matches, nothing is unlocked, but the loaded collection is still written
            // back unchanged.
            item?.unlocked = true
            // The flag is only ever set to true here and is never cleared by this method.
            if (secondCheck)
                item!!.secondCheck = secondCheck

            gameCollection?.let {
                // saveGameCollection does its work while being subscribed, so this emitter
                // completes only after the file has been written.
                saveGameCollection(context, it)
                    .subscribe({
                        Timber.v("# SAVED GAME COLLECTION: $type ")
                        emitter.onComplete()
                    }, {
                        Timber.e(it, "Throwable saving game collections...")
                        emitter.onError(it)
                    })
            } ?: emitter.onComplete()
        }
    }

    override fun initGameCollections(context: Context): Completable {
        // Overwrites all eight collection files with freshly generated collections, which discards
        // any unlocked progress.
        return Completable.create { emitter ->
            Timber.i("# initGameCollections")
            val gameCollections = mutableListOf<GameCollection>().apply {
                Timber.d("# adding MONSTER...")
                add(generateCollection(context, GameCollectionType.MONSTER))
                Timber.d("# ... added MONSTER")

                Timber.d("# adding PLANTS...")
                add(generateCollection(context, GameCollectionType.PLANTS))
                Timber.d("# ... added PLANTS")

                Timber.d("# adding CACTUS...")
                add(generateCollection(context, GameCollectionType.CACTUS))
                Timber.d("# ... added CACTUS")

                Timber.d("# adding INSECTS...")
                add(generateCollection(context, GameCollectionType.INSECTS))
                Timber.d("# ... added INSECTS")

                Timber.d("# adding FISHES...")
                add(generateCollection(context, GameCollectionType.FISHES))
                Timber.d("# ... added FISHES")

                Timber.d("# adding MERCHANTS_MARK...")
                add(generateCollection(context, GameCollectionType.MERCHANTS_MARK))
                Timber.d("# ... added MERCHANTS_MARK")

                Timber.d("# adding ANIMALS...")
                add(generateCollection(context, GameCollectionType.ANIMALS))
                Timber.d("# ... added ANIMALS")

                Timber.d("# adding ISLANDS...")
                add(generateCollection(context, GameCollectionType.ISLANDS))
                Timber.d("# ... added ISLANDS")
            }
            // The countdown lets the method complete only after every save has succeeded. With
            // eight collections, the eighth success brings count to 0 and calls onComplete.
            var count = gameCollections.size
            gameCollections.forEach { gameCollection ->
                saveGameCollection(context, gameCollection)
                    .subscribe({
                        count--
                        if (count <= 0) {
                            emitter.onComplete()
                        }
                    }, {
                        Timber.e(it, "Throwable in saveGameCollection for gameCollection: ${gameCollection.type}")
                        // tryOnError is used because several saves may fail, and only the first
                        // error can terminate the emitter.
                        emitter.tryOnError(it)
                    })
            }
        }.subscribeOn(Schedulers.computation())
    }

    /**
     * Does the same reset as initGameCollections, but returns nothing to the caller. Save failures
     * are only logged, and the method returns whether or not the writes succeeded.
     */
    override fun clearGameCollections(context: Context) {
        Timber.i("# clearGameCollections")
        val gameCollections = mutableListOf<GameCollection>().apply {
            add(generateCollection(context, GameCollectionType.MONSTER))
            add(generateCollection(context, GameCollectionType.PLANTS))
            add(generateCollection(context, GameCollectionType.CACTUS))
            add(generateCollection(context, GameCollectionType.INSECTS))
            add(generateCollection(context, GameCollectionType.FISHES))
            add(generateCollection(context, GameCollectionType.MERCHANTS_MARK))
            add(generateCollection(context, GameCollectionType.ANIMALS))
            add(generateCollection(context, GameCollectionType.ISLANDS))
        }
        var count = gameCollections.size
        gameCollections.forEach { gameCollection ->
            saveGameCollection(context, gameCollection)
                .subscribe({
                    count--
                    Timber.v("# COUNT: $count")
                    Timber.v("# SAVED GAME COLLECTION: ${gameCollection.type}")
                    if (count <= 0) {
                        Timber.i("# FINISHED initGameCollections")
                    }
                }, {
                    Timber.e(it, "Throwable calling saveGameCollection for gameCollection: ${gameCollection.type}")
                })
        }
    }

    /**
     * Adds potential new elements and updates translations in items by merging existing collection items statuses
     * with generated ones.
     */
    override fun updateGameCollections(context: Context) {
        // For a type that has no file yet, getGameCollection writes a fresh default file and
        // returns null, so that type is not merged in this pass.
        GameCollectionType.values().forEach { gameCollectionType ->
            updateGameCollection(context, gameCollectionType)
        }
    }

    private fun updateGameCollection(context: Context, gameCollectionType: GameCollectionType) {
        // The regenerated collection supplies the current names and the full item list, while the
        // saved file supplies only the flags.
        getGameCollection(context, gameCollectionType)?.let { existingCollection ->
            storeGameCollection(
                context,
                collectionFusion(
                    existingCollection,
                    generateCollection(context, gameCollectionType)
                )
            )
        }
    }

    /**
     * Base gameCollection is used for statuses, given new gameCollection is treated with empty/locked
     * statuses.
     */
    private fun collectionFusion(oldGameCollection: GameCollection, newGameCollection: GameCollection): GameCollection {
        // Items are matched by index. A new item with no old match keeps its generated flags. An
        // old item whose index is no longer generated is dropped. Example: if the old list has
        // index 3 unlocked and the new list has indexes 1 to 5, then the new index 3 becomes
        // unlocked and 1, 2, 4 and 5 stay as generated.
        newGameCollection.list.forEach { item ->
            oldGameCollection.list.find { it.index == item.index }?.let { oldItem ->
                item.unlocked = oldItem.unlocked
                item.secondCheck = oldItem.secondCheck
            }
        }
        return newGameCollection
    }

    internal fun generateCollection(context: Context, gameCollectionType: GameCollectionType): GameCollection {
        // Saved flags are tied to these indexes, so reordering a generator list or an enum
        // (AnimalType, IslandType) moves the flags onto different items during an update.
        val items: List<GameCollectionItem> = when (gameCollectionType) {
            // Only MONSTER and ISLANDS items are built with hasDoubleCheck = true. A monster whose
            // type has no entry in MonsterTypeAttributes.data falls back to
            // R.drawable.icon_monster.
            GameCollectionType.MONSTER -> MonsterGenerator(context).monstersList.map { monster ->
                GameCollectionItem(
                    monster.index,
                    context.colorStart(R.color.monster) + monster.name + colorEnd(),
                    UNLOCKED,
                    secondCheck = false,
                    hasDoubleCheck = true,
                    iconResourceId = MonsterTypeAttributes.data[monster.type]?.icon ?: R.drawable.icon_monster
                )
            }.sortedBy { it.index }
            // The name is wrapped between colorStart and colorEnd markers. The same wrapping is
            // used for every type except MERCHANTS_MARK.
            GameCollectionType.PLANTS -> PlantsGenerator(context).plantsList.mapIndexed { stringIndex, string ->
                GameCollectionItem(
                    stringIndex + 1,
                    context.colorStart(R.color.plant) + string + colorEnd(),
                    UNLOCKED
                )
            }
            GameCollectionType.CACTUS -> CactusGenerator(context).cactusList.mapIndexed { stringIndex, string ->
                GameCollectionItem(
                    stringIndex + 1,
                    context.colorStart(R.color.cactus) + string + colorEnd(),
                    UNLOCKED
                )
            }
            GameCollectionType.FISHES -> FishGenerator(context).fishList.mapIndexed { stringIndex, string ->
                GameCollectionItem(
                    stringIndex + 1,
                    context.colorStart(R.color.material_fish) + string + colorEnd(),
                    UNLOCKED
                )
            }
            GameCollectionType.INSECTS -> InsectGenerator(context).insectsList.mapIndexed { stringIndex, string ->
                GameCollectionItem(
                    stringIndex + 1,
                    context.colorStart(R.color.material_insect) + string + colorEnd(),
                    UNLOCKED
                )
            }
            // The number is passed as the format argument of R.string.merchants_mark, so item 5
            // gets that string formatted with 5, and its index is also 5.
            GameCollectionType.MERCHANTS_MARK -> (1..28).map {
                GameCollectionItem(
                    it,
                    context.getString(R.string.merchants_mark, it),
                    UNLOCKED
                )
            }
            GameCollectionType.ANIMALS -> AnimalType.values().map {
                GameCollectionItem(
                    it.ordinal + 1,
                    context.colorStart(R.color.animal) + context.getString(AnimalType.animalTypeNameResId(it)) + colorEnd(),
                    UNLOCKED,
                    iconResourceId = AnimalType.iconResId(it)
                )
            }
            GameCollectionType.ISLANDS -> IslandType.values().map {
                GameCollectionItem(
                    it.ordinal + 1,
                    context.colorStart(IslandType.colorResId(it)) + context.getString(IslandType.islandTypeNameResId(it)) + colorEnd(),
                    UNLOCKED,
                    secondCheck = false,
                    hasDoubleCheck = true,
                    iconResourceId = R.drawable.icon_map
                )
            }
        }
        // The collection name is read from the Context's resources each time, so it follows the
        // current locale.
        return GameCollection(
            gameCollectionType,
            context.getString(GameCollectionType.gameCollectionTypeNameResId(gameCollectionType)),
            items
        )
    }

    /**
     * To be used at the update version
     */
    private fun storeGameCollection(context: Context, gameCollection: GameCollection) {
        Timber.i("# initGameCollection")
        // The result is only logged; callers of updateGameCollections get no completion or error
        // signal.
        saveGameCollection(context, gameCollection)
            .subscribe({
                Timber.v("# STORED GAME COLLECTION: ${gameCollection.name}")
            }, {
                Timber.e(it, "Throwable calling saveGameCollection for gameCollection: ${gameCollection.name}")
            })
    }

    /**
     * To be used at first install
     */
    private fun initGameCollection(context: Context, gameCollectionType: GameCollectionType) {
        Timber.i("# initGameCollection")
        // Called from loadGameCollection when the file is missing, so it runs synchronously before
        // that load returns null.
        saveGameCollection(context, generateCollection(context, gameCollectionType))
            .subscribe({
                Timber.v("# INITIALISED GAME COLLECTION: $gameCollectionType")
            }, {
                Timber.e(it, "Throwable calling saveGameCollection for gameCollection: $gameCollectionType")
            })
    }

    private fun loadGameCollection(context: Context, gameCollectionType: GameCollectionType): GameCollection? {
        val succededFilename = getFileName(gameCollectionType)
        var gameCollections: GameCollection? = null

        // Load collection json
        try {
            // The whole file is read as UTF-8 text and parsed into one GameCollection.
            gameCollections = gsonWithAdapters(gsonBuilder)
                .fromJson(
                    context.openFileInput(succededFilename).use { it.readBytes().toString(Charsets.UTF_8) },
                    GameCollection::class.java
                )
        } catch (fileNotFound: FileNotFoundException) {
            // The default collection is saved here, but gameCollections stays null, so the caller
            // sees no collection on this call.
            initGameCollection(context, gameCollectionType)
        } catch (e: Throwable) {
            // Parse and read errors are only logged; the file is left as it is and null is
            // returned.
            Timber.e(e, "Json Parse exception.")
        }
        return gameCollections
    }

    internal fun saveGameCollection(context: Context, gameCollection: GameCollection): Completable {
        // Nothing runs until the Completable is subscribed, and the work then runs on the
        // subscribing thread.
        return Completable.create { emitter ->
            // If json is valid...
            try {
                val json = gsonWithAdapters(gsonBuilder).toJson(gameCollection)
                // The serialized text is parsed again before it is written, and the file is
                // written only if that parse succeeds.
                if (isJSONValid(json)) {
                    Timber.d("# JSON IS VALID")
                    // Save into file
                    val filename = getFileName(gameCollection)
                    // MODE_PRIVATE replaces the file's existing contents instead of appending to
                    // them.
                    context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                    Timber.d("# SAVED $filename")
                    emitter.onComplete()
                } else {
                    Timber.e("# saveGameCollections - json is not valid")
                    emitter.onError(Throwable("# saveGameCollections - json is not valid"))
                }
            } catch (e: Throwable) {
                // Any exception, including failures to open or write the file, ends the
                // Completable with that error.
                emitter.onError(e)
            }
        }
    }

    private fun isJSONValid(jsonInString: String): Boolean {
        try {
            // The text is parsed into Any only to check its syntax; the parsed value is thrown
            // away.
            gsonWithAdapters(gsonBuilder).fromJson(jsonInString, Any::class.java)
            return true
        } catch (ex: JsonSyntaxException) {
        }
        return false
    }

    private fun getFileName(gameCollection: GameCollection): String {
        return getFileName(gameCollection.type)
    }

    private fun getFileName(type: GameCollectionType): String {
        // The file name is built from the type's toString, so for a type whose string form is
        // MONSTER the file is game_collection_MONSTER.json. Changing that string form would make
        // the existing files unreachable.
        return (GAME_COLLECTIONS + type + JSON)
    }
}
