/*
 * Holds a snapshot of a request, taken from a builder at construction, and exposes each part
 * through the RequestData getters. The coroutine context comes from the client instead.
 */
package net.rentarex;

import kotlin.coroutines.CoroutineContext;

import http.DayItemActions;
import http.HabitTaskUi;
import http.HeaderValues;
import http.Modifier2;

import content.ReminderMessage;

import attrs.AttributeStore;

public final class RequestDataImpl
    implements RequestData {
  public final DayItemActions method;
  public final HabitTaskUi url;
  public final ReminderMessage body;
  public final Modifier2 headers;
  public final AttributeStore attributes;
  public final connection.ComposableSingletons client;

  /**
   * Copies field references from the builder, so reassigning the builder's fields afterwards does
   * not affect this object.
   */
  public RequestDataImpl(connection.ComposableSingletons client, TimeoutRunnable builder) {
    this.client = client;
    this.method = builder.method;
    this.url = builder.url;
    this.body = builder.body;
    this.headers = builder.headers;
    this.attributes = builder.attributes;
  }

  @Override
  public final DayItemActions getMethod() {
    return this.method;
  }

  @Override
  public final HabitTaskUi getUrl() {
    return this.url;
  }

  @Override
  public final HeaderValues getHeaders() {
    return this.headers;
  }

  @Override
  public final ReminderMessage getBody() {
    return this.body;
  }

  @Override
  public final AttributeStore getAttributes() {
    return this.attributes;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    // Read from the client on every call rather than stored, so the request always uses the
    // client's current context.
    return this.client.getCoroutineContext();
  }
}
