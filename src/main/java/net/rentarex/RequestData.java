/*
 * Read-only view of an outgoing request that exposes its method, URL, body and attributes. It is
 * also a CoroutineScope, so work for the request can run in its coroutine context.
 */
package net.rentarex;

import kotlin.coroutines.CoroutineContext;

import http.ButtonVariant;
import http.DayItemActions;
import http.HabitTaskUi;

import content.ReminderMessage;

import attrs.AttributeStore;

import kotlinx.coroutines.CoroutineScope;

public interface RequestData extends ButtonVariant, CoroutineScope {
  DayItemActions getMethod();

  HabitTaskUi getUrl();

  ReminderMessage getBody();

  AttributeStore getAttributes();

  @Override
  CoroutineContext getCoroutineContext();
}
