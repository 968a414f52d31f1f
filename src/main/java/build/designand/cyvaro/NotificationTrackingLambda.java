/*
 * Sends notification analytics events from a coroutine body, with the work picked by kind. With
 * kind 0 it builds a UTC timestamp and fills missing template, trigger and copy-variant values
 * with defaults. It then reports a notif_opened event twice: once through NotificationsAnalytics
 * with an EventParams list, and once through AnalyticsEvents with a property map. Any other kind
 * passes the raw values to PageOpenAnalytics.trackAttribution with the label paid_confirmed.
 * invoke makes a fresh copy through create and runs invokeSuspend on that copy, while the captured
 * strings stay fixed because every field is final.
 */
package build.designand.cyvaro;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import analytics.NotificationsAnalytics;
import analytics.PageOpenAnalytics;

import app.analytics5.AnalyticsEvents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class NotificationTrackingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend: 0 reports the opened event and every
     * other value reports attribution. create passes on 0 or 1, so a copy stays in the same
     * branch.
     */
    public final int kind;
    public final String copyVariant;
    public final String notificationId;
    public final String templateId;
    public final String userId;
    public final String triggerType;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Both branches do the same work: build a new instance bound to the given continuation,
        // run its body once with Unit as the prior result, and return Unit.
        switch (this.kind) {
            case 0: {
                NotificationTrackingLambda notificationTrackingLambda = (NotificationTrackingLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                notificationTrackingLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                NotificationTrackingLambda notificationTrackingLambda = (NotificationTrackingLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                notificationTrackingLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new NotificationTrackingLambda(this.userId, this.notificationId, this.templateId, this.triggerType, this.copyVariant, continuation, 0);
            default:
                return new NotificationTrackingLambda(this.userId, this.notificationId, this.templateId, this.triggerType, this.copyVariant, continuation, 1);
        }
    }

    public NotificationTrackingLambda(String userId, String notificationId, String templateId, String triggerType, String copyVariant, Continuation continuation, int kind) {
        // Arity 2 matches Function2, the scope and continuation pair that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.userId = userId;
        this.notificationId = notificationId;
        this.templateId = templateId;
        this.triggerType = triggerType;
        this.copyVariant = copyVariant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if result holds a failure; invoke passes Unit, so on that path it
                // returns normally.
                ResultKt.throwOnFailure(result);
                // Formats the current time as year-month-day, a T, 24-hour time and a literal Z.
                // The zone is set to UTC so the Z holds, and Locale.US keeps the digits ASCII
                // whatever the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timestamp = simpleDateFormat.format(new Date());
                String templateId = this.templateId;
                // Fallback for the second map, replaced below only when this.templateId is
                // non-null; this gives the same unknown default as the EventParams list.
                String propertyTemplateId = "unknown";
                if (templateId == null) {
                    templateId = "unknown";
                }
                String triggerType = this.triggerType;
                if (triggerType == null) {
                    triggerType = "unknown";
                }
                String copyVariant = this.copyVariant;
                if (copyVariant == null) {
                    copyVariant = "default";
                }
                // notificationId goes in unchanged, even when null, while the other three values
                // use the defaults chosen above; source and platform are fixed.
                EventParams eventParams = new EventParams("notification_engagement", 1, Double.valueOf(0.0d), timestamp, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("notification_id", this.notificationId), new AdditionalParam("template_id", templateId), new AdditionalParam("trigger_type", triggerType), new AdditionalParam("copy_variant", copyVariant), new AdditionalParam("source", "notification"), new AdditionalParam("platform", "android")}));
                NotificationsAnalytics.INSTANCE.trackEvent("notif_opened", eventParams, this.userId, "Error sending notification opened event");
                String givenTemplateId = this.templateId;
                if (givenTemplateId != null) {
                    propertyTemplateId = givenTemplateId;
                }
                String propertyTriggerType = this.triggerType;
                if (propertyTriggerType == null) {
                    propertyTriggerType = "unknown";
                }
                String propertyCopyVariant = this.copyVariant;
                if (propertyCopyVariant == null) {
                    propertyCopyVariant = "default";
                }
                // Seven fixed keys whose defaults match the EventParams list, so both sinks get
                // the same template, trigger and copy-variant values.
                Pair[] pairArr = new Pair[7];
                pairArr[0] = new Pair("platform", "android");
                pairArr[1] = new Pair("notification_id", this.notificationId);
                pairArr[2] = new Pair("template_id", propertyTemplateId);
                pairArr[3] = new Pair("trigger_type", propertyTriggerType);
                pairArr[4] = new Pair("copy_variant", propertyCopyVariant);
                pairArr[5] = new Pair("source", "notification");
                pairArr[6] = new Pair("feature_id", "notification_engagement");
                // linkedMapOf keeps insertion order, so user_id, when present, comes after the
                // seven keys.
                LinkedHashMap properties = MapsKt.linkedMapOf(pairArr);
                String userId = this.userId;
                // user_id is added only for a non-null userId, so when there is no user the key is
                // left out rather than mapped to null.
                if (userId != null) {
                    properties.put("user_id", userId);
                }
                AnalyticsEvents.logEvent("notif_opened", properties);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Nulls pass through unchanged here; this branch applies no defaults.
                PageOpenAnalytics.trackAttribution(this.userId, this.notificationId, this.templateId, this.triggerType, this.copyVariant, "paid_confirmed");
                return Unit.INSTANCE;
        }
    }
}
