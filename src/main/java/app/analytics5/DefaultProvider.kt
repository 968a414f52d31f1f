package app.analytics5

import android.util.Log
import app.analytics6.AnalyticsApi
import auth.BaseConfig
import auth.EmailConfig
import auth.IdTokenConfig
import auth.PhoneConfig
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.habitAcademy.LessonBlock
import build.designand.cyvaro.data.habitAcademy.LessonCTAAction
import cloud.ClientBuilder
import cloud.CloudClient
import cloud.CloudServices
import com.google.gson.Gson
import converter.GsonConverter
import core.ValueWrapper
import invocation.ServiceInvocationHandler
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.auth.providers.builtin.Phone
import retry.RetryOptions
import runtime.RuntimeErrors
import androidx.compose.runtime.Updater
import serialization.ProviderSerializer
import serializers.SerializerAdapter
import service.DefaultConverter
import service.ServiceDefaults
import state.DefaultState
import androidx.compose.ui.text.Placeholder
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import kotlinx.serialization.builtins.serializer

/**
 * Supplies a default value chosen by id; each instance always answers with the same branch for its
 * id.
 */
class DefaultProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> return true.toString()
            1 -> return false.toString()
            2 -> return true.toString()
            3 -> return true.toString()
            4 -> return DefaultState()
            5 -> return Unit
            6 -> return true
            7 -> return SerializerAdapter(Int.serializer(), 0)
            8 -> {
                // Builds the cloud functions client and creates a proxy for the API interface.
                val retryOptions = RetryOptions()
                // Allows up to four retries for calls made through this client.
                retryOptions.maxRetries = 4
                val services = CloudServices()
                services.retries.add(retryOptions)
                val client = CloudClient(services)
                val converters = ArrayList<Any?>()
                val adapterFactories = ArrayList<Any?>()
                val urlBuilder = ClientBuilder()
                urlBuilder.setUrl(null, "https://functions.example/")
                val baseUrl = urlBuilder.build()
                val pathSegments = baseUrl.pathSegments
                // The base URL must end in a slash, so that its last path segment is empty.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                converters.add(GsonConverter(Gson()))
                val callbackExecutor = ServiceDefaults.callbackExecutor
                val factories = ServiceDefaults.factories
                val allAdapterFactories = ArrayList<Any?>(adapterFactories)
                val defaultAdapterFactories = factories.callAdapterFactories(callbackExecutor)
                allAdapterFactories.addAll(defaultAdapterFactories)
                val defaultConverters = factories.converterFactories()
                val size = defaultConverters.size
                // Capacity holds the extra DefaultConverter(0) plus the Gson and default
                // converters.
                val allConverters = ArrayList<Any?>(converters.size + 1 + size)
                // The list order is fixed: DefaultConverter(0) first, then Gson, then the default
                // converters.
                allConverters.add(DefaultConverter(0))
                allConverters.addAll(converters)
                allConverters.addAll(defaultConverters)
                // The client receives read-only views, so the lists cannot be altered after it is
                // built.
                val registeredConverters = Collections.unmodifiableList(allConverters)
                val registeredAdapterFactories = Collections.unmodifiableList(allAdapterFactories)
                defaultAdapterFactories.size
                val service = ValueWrapper(client, baseUrl, registeredConverters, registeredAdapterFactories, callbackExecutor)
                // Proxy.newProxyInstance accepts only interfaces, so any other type fails here
                // with a clear message.
                if (!AnalyticsApi::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Every interface in the hierarchy must be non-generic.
                val pending = ArrayDeque<Class<*>>(1)
                pending.add(AnalyticsApi::class.java)
                while (!pending.isEmpty()) {
                    // Breadth-first walk. The message names the root API when the generic type is
                    // one of its parent interfaces.
                    val type = pending.removeFirst()
                    if (type.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(type.name)
                        if (type !== AnalyticsApi::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(AnalyticsApi::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(pending, *type.interfaces)
                }
                // Every method called on the returned proxy goes to ServiceInvocationHandler with
                // the built service.
                return Proxy.newProxyInstance(
                    AnalyticsApi::class.java.classLoader,
                    arrayOf(AnalyticsApi::class.java),
                    ServiceInvocationHandler(service)
                ) as AnalyticsApi
            }
            // The subclass and serializer arrays are paired by position, so EmailConfig goes with
            // Email.Config and so on; reordering one array breaks the pairing.
            9 -> return ProviderSerializer(
                "io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config",
                BaseConfig::class,
                arrayOf(EmailConfig::class, IdTokenConfig::class, PhoneConfig::class),
                arrayOf(Email.Config.`$serializer`, IDToken.Config.`$serializer`, Phone.Config.`$serializer`),
                arrayOf()
            )
            10 -> return Unit
            11 -> return Unit
            12 -> throw IllegalStateException("RiseSemanticColorsV6 was not provided. Wrap your content in RiseThemeV6 { }.")
            13 -> return false
            14 -> return PreferencesHelper.getIntListType()
            15 -> return 3
            16 -> return CloudClient(CloudServices())
            17 -> return Placeholder()
            18 -> return LessonBlock.createSerializer()
            19 -> return LessonCTAAction.createSerializer()
            20 -> return LessonCTAAction.AdjustDifficulty.createSerializer()
            21 -> return LessonCTAAction.OpenHabitStack.createSerializer()
            22 -> return LessonCTAAction.OpenProgressCheck.createSerializer()
            23 -> return LessonCTAAction.OpenTaskEdit.createSerializer()
            24 -> return Unit
            25 -> return true
            26 -> RuntimeErrors.raise("Unexpected call to default provider")
            27 -> return Unit
            28 -> return Updater.wrap(false)
        }

        // Reached by any id with no branch above, such as a negative id or one above 28, which
        // logs and returns Unit.
        Log.d("TranscriptView", "Drag Gesture: End.")
        return Unit
    }
}
