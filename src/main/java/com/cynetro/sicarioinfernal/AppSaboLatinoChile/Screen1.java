/*
 * Defines the app's screen as an App Inventor form whose blocks are expressed as Kawa Scheme
 * calls. The constructor builds one ModuleMethod for each procedure, event handler and setup
 * thunk, and routes all of them through a Screen1$frame by selector number. $define calls run,
 * which creates the form and global-variable environments. run then either applies properties,
 * handlers and components at once or queues them in four lists, depending on whether the runtime
 * reports a REPL. $define then drains those lists in a fixed order: register events, force
 * deferred setters, create components, create globals, run component initializers, and call each
 * component's Initialize.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseCore;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.NiotronFirebaseCloudMessaging;
import com.google.appinventor.components.runtime.NiotronOneSignalPush;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import io.rennerex.NotificationPermissions.NotifPermissions;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1
  extends Form
  implements Runnable
{
  /**
   * Debug flag, reset to Boolean.FALSE at the start of each run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * The static ModuleMethod fields are reassigned by every constructor call, so they refer to the
   * frame of the most recently built Screen1.
   */
  public static ModuleMethod firebaseCore1Setup = null;
  /**
   * Holds the live form. run clears it, and $define sets it to this once run returns.
   */
  public static Screen1 Screen1;
  /**
   * Component fields are filled by name through SlotSet in $define, so each field name must equal
   * the component symbol queued for it. Onesingal_Push1 must keep that exact spelling to match its
   * symbol.
   */
  public NiotronFirebaseCloudMessaging Firebase_Cloud_Messaging1;
  public FirebaseCore Firebase_Core1;
  public static ModuleMethod formInit = null;
  public static ModuleMethod firebaseCore1Register = null;
  public static ModuleMethod web1Setup = null;
  public NotifPermissions NotifPermissions1;
  public Notifier Notifier1;
  public NiotronOneSignalPush Onesingal_Push1;
  public static ModuleMethod web1Register = null;
  public static ModuleMethod nullValueMethod = null;
  public static ModuleMethod oneSignalSetup = null;
  public static ModuleMethod oneSignalRegister = null;
  public WebViewer Web_Viewer1;
  /**
   * Maps handler names, component names and the form name to their values. dispatchEvent relies on
   * the component bindings made here.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds the form's global variables, which $define fills from the queued thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * These four lists are built by consing, so they hold entries newest first. $define reverses all
   * but the events list before walking them.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  public static final SimpleSymbol LOOKUP_HANDLER;
  public static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  public static final SimpleSymbol DISPATCH_EVENT;
  public static final SimpleSymbol SEND_ERROR;
  public static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  public static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  public static final SimpleSymbol ADD_TO_COMPONENTS;
  public static final SimpleSymbol ADD_TO_EVENTS;
  public static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  public static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  public static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  public static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  public static final SimpleSymbol ANDROID_LOG_FORM;
  public static final SimpleSymbol GET_SIMPLE_NAME;
  public static final FString FIREBASE_CORE_CLASS_ADD;
  public static final SimpleSymbol USE_JSON_FILE;
  public static final SimpleSymbol FIREBASE_CORE1;
  public static final FString FIREBASE_CORE_CLASS_REPL;
  public static final SimpleSymbol FAILED_TO_INITIALIZE;
  public static final SimpleSymbol FIREBASE_FAILED_TO_INITIALIZE;
  public static final SimpleSymbol TEXT;
  public static final PairWithPosition FAILED_TO_INITIALIZE_LOCATION;
  public static final SimpleSymbol ERROR_MESSAGE;
  public static final SimpleSymbol GOT_MESSAGE;
  public static final SimpleSymbol FIREBASE_GOT_MESSAGE;
  public static final PairWithPosition GOT_MESSAGE_LOCATION;
  public static final PairWithPosition DICTIONARY_LOOKUP_ARGS;
  public static final SimpleSymbol DATA;
  public static final SimpleSymbol SHOW_ALERT;
  public static final SimpleSymbol GOT_USER_TOKEN;
  public static final SimpleSymbol FIREBASE_GOT_USER_TOKEN;
  public static final PairWithPosition SHOW_MESSAGE_DIALOG_ARGS;
  public static final SimpleSymbol SHOW_MESSAGE_DIALOG;
  public static final FString FCM_CLASS_ADD;
  public static final FString FCM_CLASS_REPL;
  public static final FString ONESIGNAL_CLASS_ADD;
  public static final SimpleSymbol APP_ID;
  public static final SimpleSymbol ONESIGNAL_PUSH1;
  public static final FString ONESIGNAL_CLASS_REPL;
  public static final FString NOTIF_PERMISSIONS_CLASS_ADD;
  public static final FString NOTIF_PERMISSIONS_CLASS_REPL;
  public static final FString NOTIFIER_CLASS_ADD;
  public static final SimpleSymbol NOTIFIER1;
  public static final FString NOTIFIER_CLASS_REPL;
  public static final FString WEB_VIEWER_CLASS_ADD;
  public static final SimpleSymbol WIDTH;
  public static final SimpleSymbol HOME_URL;
  public static final SimpleSymbol HEIGHT_PADDING;
  public static final SimpleSymbol HEIGHT_MARGIN;
  /**
   * Value given to both Width and Height of the web viewer.
   */
  public static final IntNum NEGATIVE_TWO;
  public static final SimpleSymbol HEIGHT;
  public static final SimpleSymbol WEB_VIEWER1;
  public static final FString WEB_VIEWER_CLASS_REPL;
  public static final SimpleSymbol BACK_PRESSED;
  public static final SimpleSymbol SCREEN1_BACK_PRESSED;
  public static final PairWithPosition BACK_PRESSED_LOCATION;
  public static final SimpleSymbol INITIALIZE;
  public static final SimpleSymbol SCREEN1_INITIALIZE;
  public static final PairWithPosition INITIALIZE_LOCATION;
  public static final SimpleSymbol SUBSCRIBE_TO_TOPIC;
  public static final SimpleSymbol FIREBASE_CLOUD_MESSAGING1;
  public static final SimpleSymbol REQUEST_NOTIFICATION_PERMISSION;
  public static final SimpleSymbol NOTIF_PERMISSIONS1;
  public static final SimpleSymbol TITLE_VISIBLE;
  public static final SimpleSymbol TITLE;
  public static final IntNum STATUS_BAR_COLOR_VALUE;
  public static final SimpleSymbol STATUS_BAR_COLOR;
  public static final SimpleSymbol SPLASH_IMAGE;
  public static final SimpleSymbol SIZING;
  public static final SimpleSymbol SHOW_LISTS_AS_JSON;
  public static final SimpleSymbol SCREEN_ORIENTATION;
  public static final IntNum PRIMARY_COLOR_DARK_VALUE;
  public static final SimpleSymbol PRIMARY_COLOR_DARK;
  public static final IntNum PRIMARY_COLOR_VALUE;
  public static final SimpleSymbol PRIMARY_COLOR;
  public static final SimpleSymbol PACKAGE_NAME;
  public static final SimpleSymbol ICON;
  public static final IntNum BACKGROUND_COLOR_VALUE;
  public static final SimpleSymbol BACKGROUND_COLOR;
  public static final SimpleSymbol APP_NAME;
  public static final SimpleSymbol BOOLEAN_TYPE;
  public static final SimpleSymbol ACTION_BAR;
  public static final SimpleSymbol NUMBER_TYPE;
  public static final IntNum ACCENT_COLOR_VALUE;
  public static final SimpleSymbol ACCENT_COLOR;
  public static final SimpleSymbol NULL_VALUE;
  public static final SimpleSymbol GET_MESSAGE;
  public static final SimpleSymbol SCREEN1_NAME;
  /**
   * Instance procedures built in the constructor. Each is invoked through the frame under the
   * selector it was given there.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod Firebase_Cloud_Messaging1$GotUserToken;
  public final ModuleMethod Firebase_Cloud_Messaging1$GotMessage;
  public final ModuleMethod Firebase_Cloud_Messaging1$FailedToInitialize;
  
  // Symbols, class names and literals used by the compiled blocks.
  static
  {
    // Type symbol used in the argument-type list of the dictionary lookup.
    SimpleSymbol anySymbol = SimpleSymbol.valueOf("any");
    LOOKUP_HANDLER = SimpleSymbol.valueOf("lookup-handler");
    DISPATCH_GENERIC_EVENT = SimpleSymbol.valueOf("dispatchGenericEvent");
    DISPATCH_EVENT = SimpleSymbol.valueOf("dispatchEvent");
    SEND_ERROR = SimpleSymbol.valueOf("send-error");
    ADD_TO_FORM_DO_AFTER_CREATION = SimpleSymbol.valueOf("add-to-form-do-after-creation");
    ADD_TO_GLOBAL_VARS = SimpleSymbol.valueOf("add-to-global-vars");
    ADD_TO_COMPONENTS = SimpleSymbol.valueOf("add-to-components");
    ADD_TO_EVENTS = SimpleSymbol.valueOf("add-to-events");
    ADD_TO_GLOBAL_VAR_ENVIRONMENT = SimpleSymbol.valueOf("add-to-global-var-environment");
    IS_BOUND_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("is-bound-in-form-environment");
    LOOKUP_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("lookup-in-form-environment");
    ADD_TO_FORM_ENVIRONMENT = SimpleSymbol.valueOf("add-to-form-environment");
    ANDROID_LOG_FORM = SimpleSymbol.valueOf("android-log-form");
    GET_SIMPLE_NAME = SimpleSymbol.valueOf("get-simple-name");
    // Each component class name appears twice with equal text. The ADD string is queued by
    // addToComponents, and the REPL string is passed to addComponentWithinRepl.
    FIREBASE_CORE_CLASS_ADD = new FString("com.google.appinventor.components.runtime.FirebaseCore");
    USE_JSON_FILE = SimpleSymbol.valueOf("UseJsonFile");
    FIREBASE_CORE1 = SimpleSymbol.valueOf("Firebase_Core1");
    FIREBASE_CORE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.FirebaseCore");
    FAILED_TO_INITIALIZE = SimpleSymbol.valueOf("FailedToInitialize");
    FIREBASE_FAILED_TO_INITIALIZE = SimpleSymbol.valueOf("Firebase_Cloud_Messaging1$FailedToInitialize");
    TEXT = SimpleSymbol.valueOf("text");
    LList empty = LList.Empty;
    // Source path recorded in every position pair below, so runtime errors can point back to the
    // blocks source.
    String sourcePath = "/tmp/1747030930450_0.5021480918486124-0/youngandroidproject/../src/com/cynetro/sicarioinfernal/AppSaboLatinoChile/Screen1.yail";
    // One-element list holding the symbol text, passed where callComponentMethod takes its
    // argument-type list. The same shape is built again for the Initialize, BackPressed and
    // GotMessage calls.
    FAILED_TO_INITIALIZE_LOCATION = PairWithPosition.make(TEXT, empty, sourcePath, 299110);
    ERROR_MESSAGE = SimpleSymbol.valueOf("$errorMessage");
    GOT_MESSAGE = SimpleSymbol.valueOf("GotMessage");
    FIREBASE_GOT_MESSAGE = SimpleSymbol.valueOf("Firebase_Cloud_Messaging1$GotMessage");
    GOT_MESSAGE_LOCATION = PairWithPosition.make(TEXT, empty, sourcePath, 291045);
    // Argument-type list (key any any) for the three arguments of the dictionary lookup primitive.
    DICTIONARY_LOOKUP_ARGS = PairWithPosition.make(SimpleSymbol.valueOf("key"),
        PairWithPosition.make(anySymbol,
            PairWithPosition.make(anySymbol, empty, sourcePath, 291016),
            sourcePath, 291012),
        sourcePath, 291007);
    DATA = SimpleSymbol.valueOf("$data");
    SHOW_ALERT = SimpleSymbol.valueOf("ShowAlert");
    GOT_USER_TOKEN = SimpleSymbol.valueOf("GotUserToken");
    FIREBASE_GOT_USER_TOKEN = SimpleSymbol.valueOf("Firebase_Cloud_Messaging1$GotUserToken");
    // Argument-type list of three text entries, matching the message, title and button label given
    // to ShowMessageDialog.
    SHOW_MESSAGE_DIALOG_ARGS = PairWithPosition.make(TEXT,
        PairWithPosition.make(TEXT,
            PairWithPosition.make(TEXT, empty, sourcePath, 282927),
            sourcePath, 282922),
        sourcePath, 282916);
    SHOW_MESSAGE_DIALOG = SimpleSymbol.valueOf("ShowMessageDialog");
    FCM_CLASS_ADD = new FString("com.google.appinventor.components.runtime.NiotronFirebaseCloudMessaging");
    FCM_CLASS_REPL = new FString("com.google.appinventor.components.runtime.NiotronFirebaseCloudMessaging");
    ONESIGNAL_CLASS_ADD = new FString("com.google.appinventor.components.runtime.NiotronOneSignalPush");
    APP_ID = SimpleSymbol.valueOf("AppId");
    ONESIGNAL_PUSH1 = SimpleSymbol.valueOf("Onesingal_Push1");
    ONESIGNAL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.NiotronOneSignalPush");
    NOTIF_PERMISSIONS_CLASS_ADD = new FString("io.rennerex.NotificationPermissions.NotifPermissions");
    NOTIF_PERMISSIONS_CLASS_REPL = new FString("io.rennerex.NotificationPermissions.NotifPermissions");
    NOTIFIER_CLASS_ADD = new FString("com.google.appinventor.components.runtime.Notifier");
    NOTIFIER1 = SimpleSymbol.valueOf("Notifier1");
    NOTIFIER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
    WEB_VIEWER_CLASS_ADD = new FString("com.google.appinventor.components.runtime.WebViewer");
    WIDTH = SimpleSymbol.valueOf("Width");
    HOME_URL = SimpleSymbol.valueOf("HomeUrl");
    HEIGHT_PADDING = SimpleSymbol.valueOf("HeihPadding");
    HEIGHT_MARGIN = SimpleSymbol.valueOf("HeihMargin");
    NEGATIVE_TWO = IntNum.make(-2);
    HEIGHT = SimpleSymbol.valueOf("Height");
    WEB_VIEWER1 = SimpleSymbol.valueOf("Web_Viewer1");
    WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
    BACK_PRESSED = SimpleSymbol.valueOf("BackPressed");
    SCREEN1_BACK_PRESSED = SimpleSymbol.valueOf("Screen1$BackPressed");
    BACK_PRESSED_LOCATION = PairWithPosition.make(TEXT, empty, sourcePath, 122958);
    INITIALIZE = SimpleSymbol.valueOf("Initialize");
    SCREEN1_INITIALIZE = SimpleSymbol.valueOf("Screen1$Initialize");
    INITIALIZE_LOCATION = PairWithPosition.make(TEXT, empty, sourcePath, 114887);
    SUBSCRIBE_TO_TOPIC = SimpleSymbol.valueOf("SubscribeToTopic");
    FIREBASE_CLOUD_MESSAGING1 = SimpleSymbol.valueOf("Firebase_Cloud_Messaging1");
    REQUEST_NOTIFICATION_PERMISSION = SimpleSymbol.valueOf("RequestNotificationPermission");
    NOTIF_PERMISSIONS1 = SimpleSymbol.valueOf("NotifPermissions1");
    TITLE_VISIBLE = SimpleSymbol.valueOf("TitleVisible");
    TITLE = SimpleSymbol.valueOf("Title");
    // Colors are unsigned 32-bit ARGB values held in two words.
    STATUS_BAR_COLOR_VALUE = IntNum.make(new int[] { -81913, 0 });
    STATUS_BAR_COLOR = SimpleSymbol.valueOf("StatusBarColor");
    SPLASH_IMAGE = SimpleSymbol.valueOf("SplashImage");
    SIZING = SimpleSymbol.valueOf("Sizing");
    SHOW_LISTS_AS_JSON = SimpleSymbol.valueOf("ShowListsAsJson");
    SCREEN_ORIENTATION = SimpleSymbol.valueOf("ScreenOrientation");
    PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -81913, 0 });
    PRIMARY_COLOR_DARK = SimpleSymbol.valueOf("PrimaryColorDark");
    PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -81913, 0 });
    PRIMARY_COLOR = SimpleSymbol.valueOf("PrimaryColor");
    PACKAGE_NAME = SimpleSymbol.valueOf("PackageName");
    ICON = SimpleSymbol.valueOf("Icon");
    BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -29672902, 0 });
    BACKGROUND_COLOR = SimpleSymbol.valueOf("BackgroundColor");
    APP_NAME = SimpleSymbol.valueOf("AppName");
    BOOLEAN_TYPE = SimpleSymbol.valueOf("boolean");
    ACTION_BAR = SimpleSymbol.valueOf("ActionBar");
    NUMBER_TYPE = SimpleSymbol.valueOf("number");
    ACCENT_COLOR_VALUE = IntNum.make(new int[] { -10011977, 0 });
    ACCENT_COLOR = SimpleSymbol.valueOf("AccentColor");
    // Name of the global that $define binds through nullValueMethod, whose value is Java null.
    NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
    // Method name that processException looks up on an exception to get its message.
    GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
    SCREEN1_NAME = SimpleSymbol.valueOf("Screen1");
  }
  
  /**
   * Module body. It sets up the environments and either applies or queues the form's definitions.
   * When called from run(), everything written to the consumer is discarded.
   */
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer consumer = context.consumer;
    
    // Loads the YAIL runtime module and runs its body, so the runtime globals read below, such as
    // the REPL flag, exist first.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException castException)
    {
      throw new WrongType(castException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    
    SimpleSymbol formName = SCREEN1_NAME;
    // The form environment is named after the form symbol, giving Screen1. The global one gets
    // -global-vars appended, giving Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    
    this.form$Mnname$Mnsymbol = formName;
    
    // Resets all four queues, so a repeated run does not replay entries from an earlier one.
    this.form$Mndo$Mnafter$Mncreation = (this.components$Mnto$Mncreate = this.global$Mnvars$Mnto$Mncreate = this.events$Mnto$Mnregister = LList.Empty);
    
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
    }
    catch (ClassCastException castException)
    {
      throw new WrongType(castException, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    
    // Any value other than Boolean.FALSE counts as running in the REPL, and every following
    // if/else uses the same test.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formName, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
      Boolean trueValue = Boolean.TRUE;
      runtime.setAndCoerceProperty$Ex(formName, ACTION_BAR, trueValue, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, APP_NAME, "Rincon del Puerto", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, ICON, "LogoApp1.jpg", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, PACKAGE_NAME, "com.example.rincondelpuerto", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, SCREEN_ORIENTATION, "unspecified", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, SHOW_LISTS_AS_JSON, trueValue, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, SIZING, "Responsive", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, SPLASH_IMAGE, "LogoApp1.jpg", TEXT);
      runtime.setAndCoerceProperty$Ex(formName, STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(formName, TITLE, "Rincon del Puerto", TEXT);
      Object titleVisibleResult = runtime.setAndCoerceProperty$Ex(formName, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
      // Only the last setter's result is written to the consumer.
      Values.writeValues(titleVisibleResult, consumer);
    }
    else
    {
      // Outside the REPL the same property list is wrapped in a Promise around formInit. $define
      // forces it before any component is created.
      addToFormDoAfterCreation(new Promise(formInit));
    }
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Binds the handler under its full event name so lookupHandler can find it. The REPL branch
      // binds it in the runtime's current form instead.
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    }
    else
    {
      addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    }
    else
    {
      // Queues the pair (Screen1 . Initialize), which $define registers with EventDispatcher once
      // the form exists.
      addToEvents(formName, INITIALIZE);
    }
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    else
    {
      addToFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    }
    else
    {
      addToEvents(formName, BACK_PRESSED);
    }
    
    // Each component field is cleared before the component is added. Outside the REPL, $define
    // fills it later by name.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the component is created now and web1Setup applies its properties. Otherwise
      // the entry is queued with web1Register, which $define runs after all components exist.
      Values.writeValues(runtime.addComponentWithinRepl(formName, WEB_VIEWER_CLASS_REPL, WEB_VIEWER1, web1Setup), consumer);
    }
    else
    {
      addToComponents(formName, WEB_VIEWER_CLASS_ADD, WEB_VIEWER1, web1Register);
    }
    
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Boolean.FALSE in the thunk slot means no property thunk, and $define skips the initializer
      // step for such entries.
      Values.writeValues(runtime.addComponentWithinRepl(formName, NOTIFIER_CLASS_REPL, NOTIFIER1, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formName, NOTIFIER_CLASS_ADD, NOTIFIER1, Boolean.FALSE);
    }
    
    this.NotifPermissions1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, NOTIF_PERMISSIONS_CLASS_REPL, NOTIF_PERMISSIONS1, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formName, NOTIF_PERMISSIONS_CLASS_ADD, NOTIF_PERMISSIONS1, Boolean.FALSE);
    }
    
    this.Onesingal_Push1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, ONESIGNAL_CLASS_REPL, ONESIGNAL_PUSH1, oneSignalSetup), consumer);
    }
    else
    {
      addToComponents(formName, ONESIGNAL_CLASS_ADD, ONESIGNAL_PUSH1, oneSignalRegister);
    }
    
    this.Firebase_Cloud_Messaging1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, FCM_CLASS_REPL, FIREBASE_CLOUD_MESSAGING1, Boolean.FALSE), consumer);
    }
    else
    {
      addToComponents(formName, FCM_CLASS_ADD, FIREBASE_CLOUD_MESSAGING1, Boolean.FALSE);
    }
    
    // The three Firebase Cloud Messaging handlers, GotUserToken, GotMessage and
    // FailedToInitialize, are bound and queued just like the form's own events.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(FIREBASE_GOT_USER_TOKEN, Firebase_Cloud_Messaging1$GotUserToken);
    }
    else
    {
      addToFormEnvironment(FIREBASE_GOT_USER_TOKEN, Firebase_Cloud_Messaging1$GotUserToken);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Firebase_Cloud_Messaging1", "GotUserToken");
    }
    else
    {
      addToEvents(FIREBASE_CLOUD_MESSAGING1, GOT_USER_TOKEN);
    }
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(FIREBASE_GOT_MESSAGE, Firebase_Cloud_Messaging1$GotMessage);
    }
    else
    {
      addToFormEnvironment(FIREBASE_GOT_MESSAGE, Firebase_Cloud_Messaging1$GotMessage);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Firebase_Cloud_Messaging1", "GotMessage");
    }
    else
    {
      addToEvents(FIREBASE_CLOUD_MESSAGING1, GOT_MESSAGE);
    }
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(FIREBASE_FAILED_TO_INITIALIZE, Firebase_Cloud_Messaging1$FailedToInitialize);
    }
    else
    {
      addToFormEnvironment(FIREBASE_FAILED_TO_INITIALIZE, Firebase_Cloud_Messaging1$FailedToInitialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Firebase_Cloud_Messaging1", "FailedToInitialize");
    }
    else
    {
      addToEvents(FIREBASE_CLOUD_MESSAGING1, FAILED_TO_INITIALIZE);
    }
    
    this.Firebase_Core1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, FIREBASE_CORE_CLASS_REPL, FIREBASE_CORE1, firebaseCore1Setup), consumer);
    }
    else
    {
      // Components are queued in the order web viewer, notifier, permission helper, push,
      // messaging, Firebase core. The list grows at the front, so $define reverses it to create
      // them in that same order.
      addToComponents(formName, FIREBASE_CORE_CLASS_ADD, FIREBASE_CORE1, firebaseCore1Register);
    }
    // Called after every definition above has been bound or queued.
    runtime.initRuntime();
  }
  
  /**
   * Handler for the form's Initialize event. It asks for notification permission, then subscribes
   * the messaging component to a topic.
   */
  public Object Screen1$Initialize()
    throws Throwable
  {
    // Called first in every handler here, before any component is named.
    runtime.setThisForm();
    
    LList emptyList = LList.Empty;
    
    // RequestNotificationPermission takes no arguments, so both the argument list and the type
    // list are empty.
    runtime.callComponentMethod(NOTIF_PERMISSIONS1, REQUEST_NOTIFICATION_PERMISSION, emptyList, emptyList);
    
    Pair topicArgs = LList.list1("all");
    
    // Subscribes to the topic "all", and the result of this call becomes the handler's result.
    return runtime.callComponentMethod(FIREBASE_CLOUD_MESSAGING1, SUBSCRIBE_TO_TOPIC, topicArgs, INITIALIZE_LOCATION);
  }
  
  public Object Screen1$BackPressed()
    throws Throwable
  {
    runtime.setThisForm();
    
    // The back button reopens Screen1 itself by name through the open-another-screen primitive.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), BACK_PRESSED_LOCATION, "open another screen");
  }
  
  public Object Firebase_Cloud_Messaging1$GotUserToken(Object token)
    throws Throwable
  {
    // The sanitized token is not used, so the same welcome dialog appears for any token.
    runtime.sanitizeComponentData(token);
    runtime.setThisForm();

    // Arguments are message, title and button label, in that order, matching the three text
    // entries of the type list.
    Pair dialogArgs = LList.list3("Bienvenidos a la aplicaci\u00f3n de Rincon del Puerto. Si quieres estar al tanto de las novedades en el taller activa las notificaciones de tu aplicaci\u00f3n.", "Aplicaci\u00f3n Rincon del Puerto", "Aceptar");

    return runtime.callComponentMethod(NOTIFIER1, SHOW_MESSAGE_DIALOG, dialogArgs, SHOW_MESSAGE_DIALOG_ARGS);
  }
  
  public Object Firebase_Cloud_Messaging1$GotMessage(Object messageData)
    throws Throwable
  {
    // Sanitizes the message data before it is read. The result then serves as the dictionary for
    // the lookup.
    messageData = runtime.sanitizeComponentData(messageData);
    runtime.setThisForm();
    
    Object data = messageData;
    if ((data instanceof Package)) {
      data = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DATA), " is not bound in the current context"), "Unbound Variable");
    }
    
    // Shows the "body" entry of the message data, or a default text when it is missing.
    LList lookupArgs = LList.list3("body", data, "Nueva notificaci\u00f3n");
    
    // For data {"body": "Hola"} the lookup yields "Hola", and for data without a body key it
    // yields the default text. That single string is the alert's only argument.
    Pair alertArgs = LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, lookupArgs, DICTIONARY_LOOKUP_ARGS, "dictionary lookup"));
    
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, alertArgs, GOT_MESSAGE_LOCATION);
  }
  
  public Object Firebase_Cloud_Messaging1$FailedToInitialize(Object errorMessage)
    throws Throwable
  {
    // Same steps as GotMessage, except that the error message itself is shown.
    errorMessage = runtime.sanitizeComponentData(errorMessage);
    runtime.setThisForm();
    Object message = errorMessage;
    if ((errorMessage instanceof Package)) {
      message = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ERROR_MESSAGE), " is not bound in the current context"), "Unbound Variable");
    }
    Pair alertArgs = LList.list1(message);
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, alertArgs, FAILED_TO_INITIALIZE_LOCATION);
  }
  
  /**
   * Returns the class's short name, such as WebViewer for a web viewer component. A null argument
   * throws NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // Switched before super.onCreate, so the setting is in place while the form is being created.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(bundle);
  }
  
  // Form logging is a no-op in this build.
  public void androidLogForm(Object message)
  {
  }
  
  /**
   * Binds or rebinds a name in the form environment. The log message replaces each ~A with the
   * display form of its argument.
   */
  public void addToFormEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(symbol, value);
  }
  
  /**
   * Returns defaultValue when the environment has not been created yet or the symbol is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
  {
    Environment environment = this.form$Mnenvironment;
    if (environment != null && environment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return defaultValue;
  }
  
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    // Boolean.FALSE is the not-found marker that dispatchGenericEvent tests for, so a name bound
    // to Boolean.FALSE looks unbound to it.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    // Assumes run has already created the environment; there is no null check here.
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  public void addToGlobalVarEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    // Pushes a (component . event) pair at the front. $define walks this list without reversing
    // it, so registration runs in the reverse of queuing order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Each entry is the list (container type name thunk), which $define reads back with car, cadr,
    // caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    // Each entry is (name thunk). $define calls the thunk, and its result becomes the variable's
    // value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    // Entries are passed to misc.force in $define, in queuing order after reversal.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(Object error)
  {
    // Null is passed on as null rather than as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  public void processException(Object exception)
  {
    String messageText = null;
    try
    {
      // Calls the exception's getMessage through Kawa's named-part lookup, so any object with that
      // method works. A null message leaves the text null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
      if (message != null) {
        messageText = message.toString();
      }
      // A YailRuntimeError supplies its own error type as the alert title, and any other exception
      // gets "Runtime Error".
      RuntimeErrorAlert.alert(this, messageText, (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      // Any failure while alerting is rethrown unchanged, without wrapping.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // The event is handled only when the bound object is this very component. A different object
      // under the same name gives false without unregistering.
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        // Resolves the handler from the component and event names. For example, Screen1 and
        // Initialize give the binding that run made for Screen1$Initialize.
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // The Java argument array becomes a Scheme list, so the handler receives the values as
          // separate arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (StopBlocksExecution stopBlocksExecution)
        {
          // StopBlocksExecution ends the handler quietly, with no alert and a result of false.
          return false;
        }
        catch (PermissionException permissionException)
        {
          permissionException.printStackTrace();
          // A permission failure in the form's own PermissionNeeded event is shown as an error
          // alert. Any other one is reported through PermissionDenied with the permission that was
          // needed.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(permissionException);
          } else {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable throwable)
        {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          // Any other failure is logged and shown through processException, and the event still
          // reports false.
          processException(throwable);
        }
        return false;
      }
    }
    else {
      // When the name is not bound in this form, the dispatcher is told to stop delegating this
      // event to it.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return false;
  }
  
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    String simpleName = getSimpleName(component);
    // Builds the generic handler name from the class. For example, a Notifier raising
    // AfterChoosing is looked up as any$Notifier$AfterChoosing.
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", simpleName, "$", eventName })));
    // Without a bound generic handler, the event is ignored.
    if (handler != Boolean.FALSE)
    {
      Object handledFlag = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      // The handler receives the component, then the boolean flag, then the event's own arguments.
      Object handlerArgs = lists.cons(component, lists.cons(handledFlag, LList.makeList(args, 0)));
      try
      {
        // Failures are handled as in dispatchEvent, except that nothing is returned and
        // StopBlocksExecution is simply swallowed.
        Scheme.apply.apply2(handler, handlerArgs);
      }
      catch (StopBlocksExecution stopBlocksExecution) {}catch (PermissionException permissionException)
      {
        permissionException.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }
      }
      catch (Throwable throwable)
      {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Both names may be any object. They are turned into strings, and null stays null.
    componentName = componentName != null ? componentName.toString() : null;
    eventName = eventName != null ? eventName.toString() : null;
    // The full event name must match the name run bound the handler under, such as
    // Screen1$Initialize; otherwise Boolean.FALSE comes back.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((String)componentName, (String)eventName)));
  }
  
  /**
   * Builds the form by running the module body, then turning every queue into live state. The
   * order matters: the form must be bound before components look up their container, properties
   * and components must exist before globals and initializers run, and Initialize is called last.
   */
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language while setup runs.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Calls the no-argument run, which runs run(CallContext). An Exception escaping it is
        // shown, and setup continues with whatever was queued.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under its own name lets the component loop find Screen1 as the container
      // of each queued component.
      addToFormEnvironment(SCREEN1_NAME, this);
      Pair eventPair;
      for (Object remaining = this.events$Mnto$Mnregister; remaining != LList.Empty; remaining = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)remaining;
        }
        catch (ClassCastException castException)
        {
          throw new WrongType(castException, "arg0", -2, remaining);
        }
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        Object eventName = lists.cdr.apply1(event);
        // Registers each queued (component . event) pair, so the dispatcher routes that event to
        // this form.
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed once and reused by the three component loops, so all of them follow queuing
        // order.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued last, so after reversal *the-null-value* is the final global created.
        addToGlobalVars(NULL_VALUE, nullValueMethod);
        
        // Run the property setters deferred during creation.
        Pair afterPair;
        for (Object remaining = lists.reverse(this.form$Mndo$Mnafter$Mncreation); remaining != LList.Empty; remaining = afterPair.getCdr())
        {
          try
          {
            afterPair = (Pair)remaining;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, remaining);
          }
          // Forcing a Promise runs its thunk once. For formInit this applies the form properties
          // before any child component exists.
          misc.force(afterPair.getCar());
        }
        
        // Create each component inside its container and bind it to its field.
        Pair createPair;
        for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)remaining;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, remaining);
          }
          Object entry = createPair.getCar();
          // Entry layout is (container type name thunk); the thunk is not needed in this loop.
          Object fieldName = lists.caddr.apply1(entry);
          lists.cadddr.apply1(entry);
          Object componentType = lists.cadr.apply1(entry);
          Object containerName = lists.car.apply1(entry);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Constructs the component class with its container as the constructor argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the component in the Java field whose name equals its symbol, then binds it in
          // the form environment for the identity check in dispatchEvent.
          SlotSet.set$Mnfield$Ex.apply3(this, fieldName, component);
          Symbol fieldSymbol;
          try
          {
            fieldSymbol = (Symbol)fieldName;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-form-environment", 0, fieldName);
          }
          addToFormEnvironment(fieldSymbol, component);
        }
        
        Pair globalPair;
        for (Object remaining = lists.reverse(this.global$Mnvars$Mnto$Mncreate); remaining != LList.Empty; remaining = globalPair.getCdr())
        {
          try
          {
            globalPair = (Pair)remaining;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, remaining);
          }
          Object entry = globalPair.getCar();
          Object varName = lists.car.apply1(entry);
          Object valueThunk = lists.cadr.apply1(entry);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)varName;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "add-to-global-var-environment", 0, varName);
          }
          // Calls each value thunk with no arguments and binds the result under the variable's
          // symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        
        // Run each component's property initializer, when it has one.
        Pair initPair;
        for (Object remaining = components; remaining != LList.Empty; remaining = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)remaining;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, remaining);
          }
          Object entry = initPair.getCar();
          lists.caddr.apply1(entry);
          Object initThunk = lists.cadddr.apply1(entry);
          // Boolean.FALSE marks a component that has no property thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        
        Pair initializePair;
        for (Object remaining = components; remaining != LList.Empty; remaining = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)remaining;
          }
          catch (ClassCastException castException)
          {
            throw new WrongType(castException, "arg0", -2, remaining);
          }
          Object entry = initializePair.getCar();
          Object fieldName = lists.caddr.apply1(entry);
          lists.cadddr.apply1(entry);
          // Reads each component back from its field and calls callInitialize on it, in creation
          // order.
          callInitialize(SlotGet.field.apply2(this, fieldName));
        }
        return;
      }
      catch (YailRuntimeError yailRuntimeError)
      {
        // A YailRuntimeError from any of these steps is shown, and the remaining steps are
        // skipped. Other throwables are rethrown below.
        processException(yailRuntimeError);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
    
  /**
   * Registers the module, creates its frame and builds the ModuleMethods. The numbers given here
   * are the selectors that Screen1$frame switches on, so both must change together.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    
    Screen1$frame frame = new Screen1$frame();
    // Set before any ModuleMethod can be called, since every frame body goes through it.
    frame.screen = this;
    
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
    
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
    
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
    
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
    
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    
    this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
    
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    
    this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
    
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
    
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
    
    // Selector 18 returns null. It has no name and is kept in a static field so $define can queue
    // it as a global.
    nullValueMethod = new ModuleMethod(frame, 18, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime304221264354808231.scm:634");
    
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    
    // Anonymous thunks: formInit and the setup/register pairs are used only as Promise bodies or
    // component thunks, never called by name.
    formInit = new ModuleMethod(frame, 20, null, 0);
    
    this.Screen1$Initialize = new ModuleMethod(frame, 21, SCREEN1_INITIALIZE, 0);
    
    this.Screen1$BackPressed = new ModuleMethod(frame, 22, SCREEN1_BACK_PRESSED, 0);
    
    web1Setup = new ModuleMethod(frame, 23, null, 0);
    
    web1Register = new ModuleMethod(frame, 24, null, 0);
    
    oneSignalSetup = new ModuleMethod(frame, 25, null, 0);
    
    oneSignalRegister = new ModuleMethod(frame, 26, null, 0);
    
    this.Firebase_Cloud_Messaging1$GotUserToken = new ModuleMethod(frame, 27, FIREBASE_GOT_USER_TOKEN, 4097);
    
    this.Firebase_Cloud_Messaging1$GotMessage = new ModuleMethod(frame, 28, FIREBASE_GOT_MESSAGE, 4097);
    
    this.Firebase_Cloud_Messaging1$FailedToInitialize = new ModuleMethod(frame, 29, FIREBASE_FAILED_TO_INITIALIZE, 4097);
    
    firebaseCore1Setup = new ModuleMethod(frame, 30, null, 0);
    
    firebaseCore1Register = new ModuleMethod(frame, 31, null, 0);
  }
  
  /**
   * Joins the names of the given symbols into one symbol; for symbols a and bc the result is the
   * symbol abc. Names are collected newest first and reversed in place before string-append, and
   * any element that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object remaining = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)remaining;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)element;
      } catch (ClassCastException castException) {
        throw new WrongType(castException, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    } catch (ClassCastException castException) {
      throw new WrongType(castException, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Runnable entry used by $define. Output goes to VoidConsumer, so values written by
   * run(CallContext) are dropped. The saved consumer and any failure are handed to runCleanup
   * instead of being thrown here.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked under erasure, so the original throwable propagates as is. Callers
    // write throw rethrow(x) so the compiler sees the branch end.
    throw (T)thrown;
  }
}
