/*
 * Routes calls made through Kawa ModuleMethod objects to the Screen1 form. Each method carries a
 * selector number. The matchN methods check the argument count and, for some selectors, the
 * argument types, then store the arguments, the method and the arity in the CallContext. The
 * applyN methods switch on the same selector to run the body, mostly by calling Screen1. The
 * screen field is the only state and must be set before any call arrives, and selector numbers
 * must agree with the ModuleMethod objects built in the Screen1 constructor.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame
  extends ModuleBody
{
  /**
   * Form that every selector delegates to. The Screen1 constructor assigns it right after creating
   * this frame, so a call arriving before that would fail on a null reference.
   */
  public Screen1 screen;
  
  /**
   * Accepts the zero-argument selectors. Returning 0 signals a match, and pc records the arity so
   * the later apply step knows which applyN to run.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    // Selectors 30 and 31 share one body because both take no arguments and need the same
    // bookkeeping.
    case 30: 
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }
  
  /**
   * Accepts the one-argument selectors. Selectors 2, 5 and 7 reject an argument of the wrong type
   * with a nonzero code before anything is stored, so the matching casts in apply1 should not
   * fail.
   */
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      // Null passes here because the Bundle given to onCreate may be null.
      if (value != null && !(value instanceof Bundle)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 5 appears in both match1 and match2, so lookup-in-form-environment can be called
    // with or without a default value.
    case 5: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 7: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selectors 27 to 29 are the three Firebase Cloud Messaging event handlers, and each accepts
    // any object as its argument.
    case 27: 
    case 28: 
    case 29: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
  
  /**
   * Accepts the two-argument selectors. Only those whose first argument must be a Symbol check it.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    // Selectors 4, 5 and 8 need a Symbol first because the form methods they reach bind or look up
    // names in an Environment.
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 5: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, value1, value2, context);
  }
  
  /**
   * Accepts the four-argument selectors. For dispatchEvent each argument is checked in turn, and a
   * different nonzero code is returned for each position so the caller can tell which argument was
   * wrong. Arguments stored before the failing one stay in the context, but the match does not
   * complete.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      
      context.proc = method;
      context.pc = 4;
      return 0;
    // dispatchGenericEvent checks only the component and the event name here. A fourth argument
    // that is not an array fails later, in apply4, with WrongType for position 4.
    case 16: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      
      // The flag is not checked: apply4 counts any value other than Boolean.FALSE as true.
      context.value3 = value3;
      
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  /**
   * Runs the zero-argument bodies. Several are thunks that run queues for later, which $define or
   * the runtime invokes when a component is added in the REPL.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    // Thunk behind the global *the-null-value*; calling it yields Java null.
    case 18: 
      return null;
    case 19: 
      this.screen.$define();
      return Values.empty;
    // Form property setter that run wraps in a Promise when not in the REPL. It applies the same
    // property list that run applies directly in the REPL and returns the result of the last
    // setter.
    case 20: 
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.ACCENT_COLOR, Screen1.ACCENT_COLOR_VALUE, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.ACTION_BAR, Boolean.TRUE, Screen1.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.APP_NAME, "Rincon del Puerto", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.BACKGROUND_COLOR, Screen1.BACKGROUND_COLOR_VALUE, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.ICON, "LogoApp1.jpg", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.PACKAGE_NAME, "com.example.rincondelpuerto", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.PRIMARY_COLOR, Screen1.PRIMARY_COLOR_VALUE, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.PRIMARY_COLOR_DARK, Screen1.PRIMARY_COLOR_DARK_VALUE, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.SCREEN_ORIENTATION, "unspecified", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.SHOW_LISTS_AS_JSON, Boolean.TRUE, Screen1.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.SIZING, "Responsive", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.SPLASH_IMAGE, "LogoApp1.jpg", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.STATUS_BAR_COLOR, Screen1.STATUS_BAR_COLOR_VALUE, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.TITLE, "Rincon del Puerto", Screen1.TEXT);
      return runtime.setAndCoerceProperty$Ex(Screen1.SCREEN1_NAME, Screen1.TITLE_VISIBLE, Boolean.FALSE, Screen1.BOOLEAN_TYPE);
    // Selectors 21 and 22 are the form's Initialize and BackPressed event handlers.
    case 21: 
      return this.screen.Screen1$Initialize();
    case 22: 
      return this.screen.Screen1$BackPressed();
    // Selectors 23 and 24 run identical setters. 23 is passed when the web viewer is added inside
    // the REPL, and 24 when it is queued for $define.
    case 23: 
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT, Screen1.NEGATIVE_TWO, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT_MARGIN, "0,0,0,0", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT_PADDING, "0,0,0,0", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HOME_URL, "https://www.rincondelpuerto.example", Screen1.TEXT);
      return runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.WIDTH, Screen1.NEGATIVE_TWO, Screen1.NUMBER_TYPE);
    case 24: 
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT, Screen1.NEGATIVE_TWO, Screen1.NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT_MARGIN, "0,0,0,0", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HEIGHT_PADDING, "0,0,0,0", Screen1.TEXT);
      runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.HOME_URL, "https://www.rincondelpuerto.example", Screen1.TEXT);
      return runtime.setAndCoerceProperty$Ex(Screen1.WEB_VIEWER1, Screen1.WIDTH, Screen1.NEGATIVE_TWO, Screen1.NUMBER_TYPE);
    // Selectors 25/26 and 30/31 follow the same REPL/queued split for the push and Firebase core
    // components, each setting one property.
    case 25: 
      return runtime.setAndCoerceProperty$Ex(Screen1.ONESIGNAL_PUSH1, Screen1.APP_ID, "YOUR_ONESIGNAL_APP_ID", Screen1.TEXT);
    case 26: 
      return runtime.setAndCoerceProperty$Ex(Screen1.ONESIGNAL_PUSH1, Screen1.APP_ID, "YOUR_ONESIGNAL_APP_ID", Screen1.TEXT);
    case 30: 
      return runtime.setAndCoerceProperty$Ex(Screen1.FIREBASE_CORE1, Screen1.USE_JSON_FILE, Boolean.TRUE, Screen1.BOOLEAN_TYPE);
    case 31: 
      return runtime.setAndCoerceProperty$Ex(Screen1.FIREBASE_CORE1, Screen1.USE_JSON_FILE, Boolean.TRUE, Screen1.BOOLEAN_TYPE);
    }
    return super.apply0(method);
  }
  
  /**
   * Runs the one-argument bodies. Procedures with no result return Values.empty, so Kawa sees no
   * result values.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1: 
      return this.screen.getSimpleName(value);
    // The cast fails only when apply1 is reached without match1, which already rejected non-Bundle
    // values. WrongType then reports the procedure name and argument position 1.
    case 2: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)value;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "onCreate", 1, value);
      }
      this.screen.onCreate(bundle);
      return Values.empty;
    }
    case 3: 
      this.screen.androidLogForm(value);return Values.empty;
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, value);
      }
      return this.screen.lookupInFormEnvironment(symbol);
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, value);
      }
      // The Java boolean is turned into a Boolean constant because Scheme treats only
      // Boolean.FALSE as false.
      return this.screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12: 
      this.screen.addToFormDoAfterCreation(value);return Values.empty;
    case 13: 
      this.screen.sendError(value);return Values.empty;
    case 14: 
      this.screen.processException(value);return Values.empty;
    // The event argument is passed on unchanged, and each handler sanitizes it itself.
    case 27: 
      return this.screen.Firebase_Cloud_Messaging1$GotUserToken(value);
    case 28: 
      return this.screen.Firebase_Cloud_Messaging1$GotMessage(value);
    case 29: 
      return this.screen.Firebase_Cloud_Messaging1$FailedToInitialize(value);
    }
    return super.apply1(method, value);
  }
  
  /**
   * Runs the two-argument bodies, casting the first argument to Symbol where the form method needs
   * one.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-form-environment", 1, value1);
      }
      this.screen.addToFormEnvironment(symbol, value2);return Values.empty;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, value1);
      }
      // With a default given, that value is returned instead of Boolean.FALSE when the symbol is
      // unbound.
      return this.screen.lookupInFormEnvironment(symbol, value2);
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-global-var-environment", 1, value1);
      }
      this.screen.addToGlobalVarEnvironment(symbol, value2);return Values.empty;
    }
    // Selectors 9, 11 and 17 accept any objects, and the queue methods store them without
    // checking.
    case 9: 
      this.screen.addToEvents(value1, value2);return Values.empty;
    case 11: 
      this.screen.addToGlobalVars(value1, value2);return Values.empty;
    case 17: 
      return this.screen.lookupHandler(value1, value2);
    }
    return super.apply2(method, value1, value2);
  }
  
  /**
   * Runs the four-argument bodies: queuing a component, and the two event dispatch entry points.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 10: 
      this.screen.addToComponents(value1, value2, value3, value4);return Values.empty;
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 4, value4);
      }
      // The boolean from dispatchEvent tells the caller whether a handler ran to completion.
      return this.screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchGenericEvent", 1, value1);
      }
      String eventName;
      try
      {
        eventName = (String)value2;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchGenericEvent", 2, value2);
      }
      // Only the exact Boolean.FALSE object counts as false. Null, Boolean.TRUE or any other value
      // gives true.
      boolean notAlreadyHandled = value3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchGenericEvent", 4, value4);
      }
      this.screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    }
    return super.apply4(method, value1, value2, value3, value4);
  }
}
