/*
 * Keeps one int type tag and one untyped payload, and implements many unrelated callback, factory
 * and lookup interfaces, most of which cast payload to the one class they need. The roles cover
 * Data Matrix codeword extraction with Reed-Solomon correction, crypto engine lookup across
 * security providers, Crashlytics breadcrumbs built from analytics events, window-inset padding,
 * collapsed floating action button sizing, reflective no-arg construction, split-install error
 * parsing from XML, and locating a local testing directory. The constructors decide what payload
 * holds, so a caller must build the instance with the payload its role needs. Calling a method
 * meant for another role fails with a ClassCastException.
 */
package app.support;

import analyticsevents.EventReceiver;

import barcode.BitGrid;
import barcode.DecodedData;

import blocks.CodewordBlock;

import breadcrumbs.BreadcrumbRegistry;

import compat.ReflectionBackend;

import correction.ReedSolomonCorrector;
import correction.SizeSpec;

import crypto.EngineLookup;
import crypto.EngineRegistry;
import crypto.EngineSource;

import datamatrix.ModuleMatrixParser;

import galois.GenericGf;

import hiding.HideListener;

import localtesting.ConfigBuilder;

import menu.MenuCallback;
import menu.MenuContainer;

import modules.ContextBinding;

import padding.PaddingState;

import providers.ValueProvider;

import reflection.ReflectionSupport;

import splitinstall.ErrorCodes;

import viewsupport.ErrorCorrectionBlock;
import viewsupport.ViewHelpers;
import viewsupport.WindowInsetsWrapper;

import windowinsets.InsetsListener;

import xmlconfig.ElementHandler;
import xmlconfig.ParserContext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.j0_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.F_2;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.common.k_2;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MultiRoleHolder implements F_2, SizeSpec, InsetsListener, MenuCallback, ElementHandler, ValueProvider, com.google.common.cache.g_2, EngineLookup, BreadcrumbRegistry, EventReceiver, ObjectConstructor {

  /**
   * Set once per constructor call; 14 and 17 make the one-argument constructor create a payload,
   * 11 makes toString delegate to a Field payload, and the EngineSource constructor uses 8.
   */
  public int type;
  /**
   * The single shared object every role casts; it is public and mutable, and setBreadcrumbHandler
   * replaces it.
   */
  public Object payload;

  /**
   * Type 14 gets a ReedSolomonCorrector over the Data Matrix field, which decode requires; type 17
   * gets a fresh ThreadLocal; any other type leaves payload null until it is assigned.
   */
  public MultiRoleHolder(int type) {
    this.type = type;
    // Only some role types create their own payload.
    if (type != 14) {
      if (type != 17) {
        return;
      }
      payload = new ThreadLocal<>();
      return;
    }
    payload = new ReedSolomonCorrector(GenericGf.dataMatrixField);
  }

  public MultiRoleHolder(int type, Object payload) {
    this.type = type;
    this.payload = payload;
  }

  /**
   * Stores the source under type 8 so that getInstance can delegate engine creation to it.
   */
  public MultiRoleHolder(EngineSource source) {
    this(8, source);
  }

  /** Serializes an analytics event name and its parameters as a JSON string. */
  public static String toJsonEvent(Bundle bundle, String name) throws JSONException {
    // Each bundle value is put as-is, so JSONObject.put throws JSONException for a NaN or infinite
    // number; for example, name "login" with key "method" set to "email" yields an object with
    // "name" "login" and "parameters" holding "method" "email".
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      parameters.put(key, bundle.get(key));
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }

  @Override
  public final void a(final Typeface typeface) {
    // Requires payload to hold the material text helper; i(false) runs only when o accepts the
    // typeface.
    com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.payload;
    if (textHelper.o(typeface)) {
      textHelper.i(false);
    }
  }

  @Override
  public final int getHeight() {
    // Width and height both return the collapsed size, which makes getLayoutParams square.
    return ((ExtendedFloatingActionButton) this.payload).getCollapsedSize();
  }

  @Override
  public final int getWidth() {
    return ((ExtendedFloatingActionButton) this.payload).getCollapsedSize();
  }

  @Override
  public final Object construct() {
    try {
      // Payload must be a no-argument Constructor; checked reflection failures are rethrown as
      // RuntimeException, and for InvocationTargetException the thrown cause is attached so that
      // the real error shows in the trace.
      return ((Constructor) this.payload).newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor((Constructor) this.payload) + "' with no args", e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor((Constructor) this.payload) + "' with no args", e.getCause());
    } catch (IllegalAccessException e) {
      ReflectionBackend helper = ReflectionSupport.helper;
      throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require"
          + " Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to"
          + " the Gson maintainers.", e);
    }
  }

  @Override
  public final void setBreadcrumbHandler(o_2 handler) {
    // onEvent reads the handler stored here; storing null makes onEvent drop every event.
    this.payload = handler;
    Log.isLoggable("FirebaseCrashlytics", 3);
  }

  @Override
  public final void onEvent(Bundle bundle, String name) {
    o_2 handler = (o_2) this.payload;
    // Events that arrive before a handler is set are ignored.
    if (handler != null) {
      try {
        // The serialized event gets the "$A$:" prefix, for example "$A$:" followed by the JSON
        // from toJsonEvent.
        String breadcrumb = "$A$:".concat(toJsonEvent(bundle, name));
        com.google.firebase.crashlytics.internal.common.q_2 core = handler.a;
        // The task carries the current time minus core.d, not the absolute time.
        long elapsed = System.currentTimeMillis() - core.d;
        com.google.firebase.crashlytics.internal.common.n_2 controller = core.g;
        k_2 task = new k_2(controller, elapsed, breadcrumb);
        // The task goes to controller.e; a JSONException from serialization drops the event
        // silently in the catch below.
        controller.e.t(task);
      } catch (JSONException ignored) {
      }
    }
  }

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, PaddingState padding) {
    // Mutates the caller's padding in place: the bottom inset is added to the stored bottom, and
    // top is never changed.
    int bottom = padding.bottom;
    padding.bottom = insets.getBottom() + bottom;
    boolean isRtl = 1 == view.getLayoutDirection();
    int left = insets.getLeft();
    int right = insets.getRight();
    // In LTR start takes the left inset and end the right; in RTL they swap, so start 16 with left
    // inset 24 in LTR becomes 40.
    int start = padding.start += isRtl ? right : left;
    int end = padding.end += isRtl ? left : right;
    WeakHashMap viewRegistry = ViewHelpers.registry;
    // Relative padding lets start and end follow the layout direction; the insets are returned
    // unconsumed.
    view.setPaddingRelative(start, padding.top, end, padding.bottom);
    return insets;
  }

  /** Reads the codewords of a Data Matrix symbol, corrects errors in each block and decodes the data. */
  public final DecodedData decode(BitGrid bits) throws ChecksumException, FormatException {
    // Payload must be the ReedSolomonCorrector that the type-14 constructor creates.
    ModuleMatrixParser parser = new ModuleMatrixParser(bits);
    com.google.zxing.datamatrix.decoder.c_2 version = (com.google.zxing.datamatrix.decoder.c_2) parser.version;
    int totalCodewords = version.g;
    // version.g is the expected codeword count, and the walk below must fill exactly that many.
    byte[] codewords = new byte[totalCodewords];
    BitGrid mapping = (BitGrid) parser.mappingMatrix;
    int numRows = mapping.height;
    int numColumns = mapping.width;
    int column = 0;
    int resultOffset = 0;
    boolean corner1Read = false;
    boolean corner2Read = false;
    boolean corner3Read = false;
    boolean corner4Read = false;
    // The placement walk starts at row 4, column 0 and alternates up-right and down-left
    // diagonals, taking four corner patterns when it reaches their trigger positions.
    int row = 4;
    do {
      if (row == numRows && column == 0 && !corner1Read) {
        // Eight modules are packed most significant first, so the first module read becomes bit 7
        // of the codeword.
        int value = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
        value = (value << 1) | (parser.readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[resultOffset++] = (byte) value;
        // After a corner codeword the walk moves on as if one diagonal step had read it.
        row -= 2;
        column += 2;
        // These flags make each corner pattern be read at most once.
        corner1Read = true;
      } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
        int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
        value = (value << 1) | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[resultOffset++] = (byte) value;
        row -= 2;
        column += 2;
        corner2Read = true;
      } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
        int value = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
        value = (value << 1) | (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[resultOffset++] = (byte) value;
        row -= 2;
        column += 2;
        corner3Read = true;
      } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
        int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
        value = (value << 1) | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
        codewords[resultOffset++] = (byte) value;
        row -= 2;
        column += 2;
        corner4Read = true;
      } else {
        // Walk diagonally up and to the right, reading codewords not yet marked as read.
        while (true) {
          // Positions below or left of the grid are skipped, as are positions already set in
          // readMarks, but the diagonal still advances.
          if (row < numRows && column >= 0 && !((BitGrid) parser.readMarks).isSet(column, row)) {
            codewords[resultOffset++] = (byte) parser.readCodeword(row, column, numRows, numColumns);
          }
          int nextRow = row - 2;
          int nextColumn = column + 2;
          // Stops before stepping above the top row or past the right column.
          if (nextRow < 0 || nextColumn >= numColumns) {
            break;
          }
          row = nextRow;
          column = nextColumn;
        }
        // Shifts to the start of the next diagonal: ending at row 0, column 6 gives row -1, column
        // 11, which is skipped as out of range, so reading resumes at row 1, column 9.
        row--;
        column += 5;
        // Then walk diagonally down and to the left.
        while (true) {
          if (row >= 0 && column < numColumns && !((BitGrid) parser.readMarks).isSet(column, row)) {
            codewords[resultOffset++] = (byte) parser.readCodeword(row, column, numRows, numColumns);
          }
          int nextRow = row + 2;
          int nextColumn = column - 2;
          if (nextRow >= numRows || nextColumn < 0) {
            break;
          }
          row = nextRow;
          column = nextColumn;
        }
        // The mirror shift, moving down and left to the start of the next up-right diagonal.
        row += 5;
        column--;
      }
    } while (row < numRows || column < numColumns);
    // A codeword count that differs from the version's total means the symbol does not fit its
    // version.
    if (resultOffset != version.g) {
      throw FormatException.getFormatInstance();
    }

    j0_2 ecBlocks = version.f;
    // The block count is the sum of the counts of all groups in version.f.
    ErrorCorrectionBlock[] blockGroups = (ErrorCorrectionBlock[]) ecBlocks.e;
    int totalBlocks = 0;
    for (ErrorCorrectionBlock group : blockGroups) {
      totalBlocks += group.getCount();
    }
    CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
    int blockCount = 0;
    for (ErrorCorrectionBlock group : blockGroups) {
      for (int n = 0; n < group.getCount(); n++) {
        int dataCodewords;
        switch (group.kind) {
          case 6:
            dataCodewords = group.dataCodewords;
            break;
          default:
            dataCodewords = group.dataCodewords;
            break;
        }
        // Each block holds its data codewords plus ecBlocks.d error-correction codewords.
        int blockLength = ecBlocks.d + dataCodewords;
        blocks[blockCount] = new CodewordBlock(new byte[blockLength], dataCodewords, 1);
        blockCount++;
      }
    }

    // Version 24 interleaves its blocks in a special way.
    boolean specialVersion = version.a == 24;
    // Block 0 has the most data codewords; every block gets the first shorterDataCount of them in
    // round-robin order.
    int longerDataCount = blocks[0].codewords.length - ecBlocks.d;
    int shorterDataCount = longerDataCount - 1;
    int rawOffset = 0;
    // Codeword k lands in block k % blockCount at index k / blockCount: with 2 blocks of 5 data
    // and 7 error codewords (24 total), codewords 0 to 7 fill indices 0 to 3, codewords 8 and 9
    // fill index 4, and codewords 10 to 23 fill indices 5 to 11.
    for (int i = 0; i < shorterDataCount; i++) {
      for (int j = 0; j < blockCount; j++) {
        blocks[j].codewords[i] = codewords[rawOffset++];
      }
    }
    // In version 24 only the first 8 blocks receive this final data codeword, and the others are
    // one shorter.
    int longerBlocks = specialVersion ? 8 : blockCount;
    for (int j = 0; j < longerBlocks; j++) {
      blocks[j].codewords[shorterDataCount] = codewords[rawOffset++];
    }
    int maxLength = blocks[0].codewords.length;
    for (int i = longerDataCount; i < maxLength; i++) {
      for (int j = 0; j < blockCount; j++) {
        // In version 24 the error codewords start with block 8, so with 10 blocks j=0 goes to 8,
        // j=1 to 9 and j=2 to 0; blocks above 7 write one index earlier because their data is one
        // shorter.
        int blockIndex = specialVersion ? (j + 8) % blockCount : j;
        int codewordIndex = specialVersion && blockIndex > 7 ? i - 1 : i;
        blocks[blockIndex].codewords[codewordIndex] = codewords[rawOffset++];
      }
    }
    // Every raw codeword must be consumed exactly once.
    if (rawOffset != totalCodewords) {
      throw new IllegalArgumentException();
    }

    // The result length is the sum of the data codewords in all blocks.
    int totalDataBytes = 0;
    for (int b = 0; b < totalBlocks; b++) {
      CodewordBlock block = blocks[b];
      int dataCount;
      switch (block.kind) {
        case 1:
          dataCount = block.dataCount;
          break;
        default:
          dataCount = block.dataCount;
          break;
      }
      totalDataBytes += dataCount;
    }
    byte[] resultBytes = new byte[totalDataBytes];
    for (int b = 0; b < totalBlocks; b++) {
      CodewordBlock block = blocks[b];
      int dataCount;
      switch (block.kind) {
        case 1:
          dataCount = block.dataCount;
          break;
        default:
          dataCount = block.dataCount;
          break;
      }
      byte[] blockCodewords = block.codewords;
      int length = blockCodewords.length;
      // Masking gives unsigned values, so the byte 0xE6 becomes 230, not -26.
      int[] codewordInts = new int[length];
      for (int i = 0; i < length; i++) {
        codewordInts[i] = blockCodewords[i] & 0xff;
      }
      // Corrects the block in place using length minus dataCount error codewords; an uncorrectable
      // block becomes a ChecksumException.
      try {
        ((ReedSolomonCorrector) this.payload).correct(codewordInts, blockCodewords.length - dataCount);
      } catch (ReedSolomonException e) {
        throw ChecksumException.getChecksumInstance();
      }
      // Only data codewords are copied back, because the error-correction part is not used
      // further.
      for (int i = 0; i < dataCount; i++) {
        blockCodewords[i] = (byte) codewordInts[i];
      }
      for (int i = 0; i < dataCount; i++) {
        // Interleaves the data again: data byte i of block b goes to i * totalBlocks + b, so with
        // 2 blocks the order is block 0 byte 0, block 1 byte 0, block 0 byte 1.
        resultBytes[i * totalBlocks + b] = blockCodewords[i];
      }
    }
    // Returns what b_2.a builds from the corrected data bytes.
    return com.google.zxing.datamatrix.decoder.b_2.a(resultBytes);
  }

  @Override
  public final int getPaddingEnd() {
    // Start and end padding both return the collapsed padding.
    return ((ExtendedFloatingActionButton) this.payload).getCollapsedPadding();
  }

  @Override
  public final int getPaddingStart() {
    return ((ExtendedFloatingActionButton) this.payload).getCollapsedPadding();
  }

  @Override
  public final Object getInstance(final String algorithm) throws GeneralSecurityException {
    // Providers are tried in this fixed order, and any that Security does not have installed is
    // skipped.
    String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
    final EngineRegistry registry = EngineRegistry.instance;
    ArrayList providers = new ArrayList();
    for (int i = 0; i < 3; i++) {
      Provider provider = Security.getProvider(providerNames[i]);
      if (provider != null) {
        providers.add(provider);
      }
    }
    Iterator it = providers.iterator();
    Exception firstFailure = null;
    while (it.hasNext()) {
      try {
        // The first provider for which the payload source creates an engine wins; a failure moves
        // on to the next provider.
        return ((EngineSource) this.payload).getInstance(algorithm, (Provider) it.next());
      } catch (Exception e) {
        if (firstFailure == null) {
          firstFailure = e;
        }
      }
    }
    // When every provider fails, the first failure is attached as the cause; when none is
    // installed, the cause is null.
    throw new GeneralSecurityException("No good Provider found.", firstFailure);
  }

  public final void hideView(View view) {
    // Only a view attached to a parent is set to GONE, but the listener is told with 0 either way.
    if (view.getParent() != null) {
      view.setVisibility(8);
    }
    HideListener listener = (HideListener) this.payload;
    listener.onHide(0);
  }

  @Override
  public final ViewGroup.LayoutParams getLayoutParams() {
    // Uses the collapsed size for both dimensions.
    return new ViewGroup.LayoutParams(getWidth(), getHeight());
  }

  @Override
  public final void handleElement() throws IOException, XmlPullParserException {
    // Payload must be a ParserContext whose parser is on the element's start tag.
    ParserContext context = (ParserContext) this.payload;
    String module = null;
    String errorCode = null;
    XmlPullParser parser = context.parser;
    // Scans every attribute and ignores unrelated ones; if an attribute repeats, the last value
    // wins.
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if ("module".equals(parser.getAttributeName(i))) {
        module = parser.getAttributeValue(i);
      }
      if ("errorCode".equals(parser.getAttributeName(i))) {
        errorCode = parser.getAttributeValue(i);
      }
    }
    if (module == null || errorCode == null) {
      throw new XmlPullParserException("'split-install-error' element does not contain 'module'/'errorCode' attributes.", parser, null);
    }
    ConfigBuilder builder = context.builder;
    // The error name is looked up in ErrorCodes.codesByName, and an unknown name raises
    // IllegalArgumentException.
    Integer code = (Integer) ErrorCodes.codesByName.get(errorCode);
    if (code == null) {
      throw new IllegalArgumentException(errorCode.concat(" is unknown error."));
    }
    // The builder's map must be set before parsing; a later element for the same module replaces
    // the earlier code.
    Map errorCodesByModule = (Map) builder.splitInstallErrorCodeByModule;
    if (errorCodesByModule == null) {
      throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
    }
    errorCodesByModule.put(module, code);
    // Skip to the element's end tag.
    while (parser.next() != 3) {
    }
  }

  @Override
  public final String toString() {
    // Only type 11 delegates to the Field's own text.
    switch (this.type) {
      case 11 :
        return ((Field) this.payload).toString();
      default :
        return super.toString();
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuContainer container, MenuItem menuItem) {
    ((NavigationView) this.payload).getClass();
    // Returning false leaves the selection unhandled by this callback.
    return false;
  }

  @Override
  public final void onMenuModeChange(MenuContainer container) {
  }

  @Override
  public final Object provide() {
    // Payload must be a ContextBinding, and the context comes from its owner.
    Context context = ((ContextBinding) (ValueProvider) this.payload).owner.context;
    if (context != null) {
      try {
        // Reads the application's meta-data bundle; an unknown package name or missing meta-data
        // yields null.
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        if (metaData == null) {
          return null;
        }
        // The value names a directory under the app's external files directory, so "tests"
        // resolves to a "tests" folder there.
        String string = metaData.getString("local_testing_dir");
        if (string != null) {
          return new File(context.getExternalFilesDir(null), string);
        }
        return null;
      } catch (PackageManager.NameNotFoundException e) {
        return null;
      }
    }
    // Only a missing context fails, with NullPointerException; the other no-result cases return
    // null.
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
