package net.rentarex;

import cr.j;

import http.ButtonVariant;
import http.DayItemActions;
import http.HabitTaskUi;

import content.ReminderMessage;

import attrs.AttributeStore;

import ku.a0_2;

public interface RequestData extends ButtonVariant, a0_2 {
  DayItemActions getMethod();

  HabitTaskUi getUrl();

  ReminderMessage getBody();

  AttributeStore getAttributes();

  @Override
  j getCoroutineContext();
}
