/*
 * Packs many small callbacks into one no-argument function, with kind choosing the action at call
 * time and target and payload cast to whatever that kind expects. Most kinds call a one-argument
 * function in target with payload or a field read from it. Others build serialization descriptors
 * and name maps, send a text-classification PendingIntent, persist image-style preferences,
 * navigate, or write into a reference or state holder. A mismatch between kind and the runtime
 * types of target and payload fails with a ClassCastException only when invoke runs, not at
 * construction.
 */
package app.mood2

import app.dispatch.TargetActions
import app.ui2.BuilderAction
import app.widget.BadgeType
import app.widget.JourneyType
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import ba.Navigation
import ba.RouteController
import build.designand.cyvaro.data.model.gift.Gift
import dv.EnumValueSerializer
import dv.SerializationError
import e5.PackedOffset
import f4.Coordinates
import fv.BuildKinds
import fv.Descriptor
import fv.EnumKinds
import g2.SelectionEvent
import g2.SelectionHandler
import g3.UiTarget
import measurement.ActivityOptionsHelper
import app.featureflags.ImageStylePreferences
import hf.UserPreferenceManager
import hv.EnumTypeDescriptor
import hv.GeneratedDescriptor
import app.settings.StoredValue
import app.settings.UserAction
import app.mood2.BlockedAppV6
import app.books.JournalPhoto
import iv.AlternativeNames
import iv.JsonFormat
import app.goal.GoalActionHandler
import jv.DescriptorChecks
import k2.LayoutTracker
import app.journal.NavigationViewModel
import app.nav.NavItem
import app.nav.TabBarItem
import app.breath.Rounding
import app.pledge.ArtPickerCategory
import app.pledge.ArtPickerItem
import app.pledge.ArtPickerOption
import mu.ValueReceiver
import app.media.ConfigHolder
import nr.NoArgFunction
import nr.TwoArgFunction
import app.pillars.StringUtils
import w2.StateHolder
import w2.ValueState
import yv.Descriptors
import zq.CollectionUtils
import zq.EmptyMapHolder
import zq.MapUtils
import io.sentry.android.core.SentryLogcatAdapter

/**
 * A no-argument callback whose behaviour is chosen by [kind]; most kinds pass
 * [payload] (or one of its values) to the function held in [target].
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : NoArgFunction {
    /**
     * Returns Unit for every kind except 5, 6, 8 and 18, which return a descriptor, a packed
     * offset or a name map. Fields read from payload are taken when invoke runs, so later changes
     * to them are seen.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke((payload as DefaultLambda).value)
                return Unit
            }

            1 -> {
                (target as Function1<Any?, Any?>).invoke((payload as ZParam).value)
                return Unit
            }

            2 -> {
                (target as Function1<Any?, Any?>).invoke(payload as OnboardingSlotState?)
                return Unit
            }

            3 -> {
                (target as Function1<Any?, Any?>).invoke((payload as RadioGroupOption).title)
                return Unit
            }

            4 -> {
                (target as Function1<Any?, Any?>).invoke((payload as SegmentedControlItem).label)
                return Unit
            }

            // Returns the overridden descriptor, or builds one listing every enum constant
            5 -> {
                val serializer = target as EnumValueSerializer
                val serialName = payload as String
                // A non-null override is returned as it is, and the enum constants are not read.
                var descriptor: GeneratedDescriptor? = serializer.descriptorOverride as EnumTypeDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<out Enum<*>>
                    val size = values.size
                    // Example: an enum with constants A, B and C yields a descriptor of size 3
                    // with elements A, B and C in declaration order.
                    descriptor = EnumTypeDescriptor(serialName, size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }

            6 -> {
                val serialName = target as String
                val serializer = payload as EnumValueSerializer
                // Builds a descriptor under serialName with the default kind and no type
                // parameters; the builder action captures the serializer so element setup is
                // deferred to it.
                return Descriptors.build(serialName, BuildKinds.defaultKind, arrayOf<Descriptor>(), BuilderAction(17, serializer))
            }

            7 -> {
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = (payload as NoArgFunction).invoke()
                return Unit
            }

            8 -> {
                // Resolves the coordinates returned by payload to a position through the tracker,
                // rounds it and wraps the result as a PackedOffset.
                val rounded = Rounding.round(
                    (target as LayoutTracker).positionOf((payload as NoArgFunction).invoke() as Coordinates?)
                )
                return PackedOffset(rounded)
            }

            9 -> {
                val handler = target as SelectionHandler
                val event = payload as SelectionEvent
                handler.onEvent.invoke(event)
                return Unit
            }

            10 -> {
                val context = target as Context
                val classification = payload as TextClassification
                val text = classification.text
                @Suppress("DEPRECATION")
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                // On Android 14 and later the intent is sent with options from
                // ActivityOptionsHelper.withBackgroundStart, and a cancelled intent is logged
                // rather than rethrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        activity.send(ActivityOptionsHelper.withBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        SentryLogcatAdapter.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e)
                    }
                } else {
                    activity.send()
                }
                return Unit
            }

            11 -> {
                val value = target as StoredValue?
                (payload as StateHolder).setValue(value)
                return Unit
            }

            12 -> {
                (target as Function1<Any?, Any?>).invoke(payload as BlockedAppV6?)
                return Unit
            }

            13 -> {
                (target as Function1<Any?, Any?>).invoke((payload as JournalPhoto).id)
                return Unit
            }

            14 -> {
                // Example: a gift with id 42 navigates to the route "giftClaim/42".
                Navigation.navigate(target as RouteController, "giftClaim/" + (payload as Gift).id, null, 6)
                return Unit
            }

            15 -> {
                val preferences = target as ImageStylePreferences
                val onDone = payload as NoArgFunction
                val selectedStyle = preferences.selectedStyleState
                // Copies the current style into the selected style first, so the string written
                // below is the newly applied value.
                selectedStyle.update(preferences.currentStyleState.value)
                val editor = preferences.prefs.edit()
                editor.putString("selectedImageStyle", selectedStyle.value as String?)
                editor.putStringSet(
                    "availableStyles",
                    CollectionUtils.toSet(preferences.availableStyles.value as Iterable<String>)
                )
                // apply writes asynchronously, so onDone may run before the preferences reach
                // disk.
                editor.apply()
                // Both log lines appear only when debug logging is enabled for this tag; the
                // message text is built either way.
                if (Log.isLoggable("CustomizeImageManager", Log.DEBUG)) {
                    Log.d("CustomizeImageManager", "[CustomizeImageManager] Successfully persisted state")
                }
                val text = StringUtils.withPrefix(selectedStyle.value, "[CustomizeImageManager] Applied and persisted style: ")
                if (Log.isLoggable("CustomizeImageManager", Log.DEBUG)) {
                    Log.d("CustomizeImageManager", text)
                }
                onDone.invoke()
                return Unit
            }

            16 -> {
                val manager = target as UserPreferenceManager?
                val viewModel = payload as NavigationViewModel
                // Dispatch is skipped when the manager is null, but the view model is popped in
                // every case.
                manager?.dispatch(UserAction(20))
                viewModel.pop(false)
                return Unit
            }

            17 -> {
                (target as GoalActionHandler).toggleReveal(payload as ValueState?)
                return Unit
            }

            // Maps every alternative element name to its index, rejecting duplicates
            18 -> {
                val descriptor = target as Descriptor
                val json = payload as JsonFormat
                val map = LinkedHashMap<String, Int>()
                val configuration = json.configuration
                // Checks the descriptor against the JSON format before any names are collected.
                DescriptorChecks.check(descriptor, json)
                val elementCount = descriptor.elementCount()
                for (i in 0 until elementCount) {
                    val annotations = descriptor.elementAnnotations(i)
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    // Only the first AlternativeNames annotation on each element is used; any
                    // further ones are ignored.
                    val alternativeNames = CollectionUtils.firstOrNull(list) as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                val entityKind = if (descriptor.kind() == EnumKinds.enumKind) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Example: if element 0 and element 2 both list "id", the second
                                // sighting throws, naming element 2 and the earlier owner read
                                // back from the map.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entityKind + " " +
                                        descriptor.elementName(i) + " is already one of the names for " + entityKind +
                                        " " + descriptor.elementName((MapUtils.getValue(name, map) as Number).toInt()) +
                                        " in " + descriptor
                                    throw SerializationError(message)
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // Names keep insertion order. With no alternative names at all, a shared empty
                // instance is returned instead of the new map.
                return if (map.isEmpty()) EmptyMapHolder.instance else map
            }

            19 -> {
                val action = target as NoArgFunction
                // The target is prepared before the action runs; the action sees the prepared
                // state.
                TargetActions.prepare(payload as UiTarget?)
                action.invoke()
                return Unit
            }

            20 -> {
                val callback = target as TwoArgFunction
                val config = payload as ConfigHolder?
                callback.invoke(true, config)
                return Unit
            }

            21 -> {
                (target as Function1<Any?, Any?>).invoke(payload as JourneyType?)
                return Unit
            }

            22 -> {
                (target as Function1<Any?, Any?>).invoke(payload as BadgeType?)
                return Unit
            }

            23 -> {
                (target as Function1<Any?, Any?>).invoke((payload as ValueState).current())
                return Unit
            }

            24 -> {
                (target as Function1<Any?, Any?>).invoke((payload as NavItem).key)
                return Unit
            }

            25 -> {
                (target as Function1<Any?, Any?>).invoke((payload as TabBarItem).key)
                return Unit
            }

            26 -> {
                (target as ValueReceiver).accept(payload)
                return Unit
            }

            27 -> {
                (target as Function1<Any?, Any?>).invoke(payload as ArtPickerItem?)
                return Unit
            }

            28 -> {
                (target as Function1<Any?, Any?>).invoke((payload as ArtPickerOption).value)
                return Unit
            }

            else -> {
                (target as Function1<Any?, Any?>).invoke((payload as ArtPickerCategory).category)
                return Unit
            }
        }
    }
}
