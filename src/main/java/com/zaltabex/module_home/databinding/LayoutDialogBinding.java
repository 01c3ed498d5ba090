/*
 * Gives typed access to the layout_dialog layout: a LinearLayout root holding thirteen
 * RadioButtons, four RadioGroups, an ImageButton and a Button. inflate creates the layout and
 * hands the root to bind, which resolves all nineteen children by id before building one final
 * holder. A caller therefore gets either every reference or a NullPointerException naming the
 * first missing id. The holder only stores references; which button sits in which group, and any
 * selection or click handling, are left to the code that uses it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RadioButton field maps one-to-one to a dialog_ id; their grouping comes from the layout
   * tree, not from this class.
   */
  @NonNull
  public final RadioButton dialogBa;

  @NonNull
  public final ImageButton dialogCancel;

  @NonNull
  public final RadioButton dialogChuzhong;

  @NonNull
  public final RadioButton dialogEr;

  @NonNull
  public final RadioButton dialogGaozhong;

  /**
   * dialogGo is a plain Button and dialogCancel an ImageButton, the only children that are neither
   * RadioButtons nor RadioGroups.
   */
  @NonNull
  public final Button dialogGo;

  @NonNull
  public final RadioButton dialogGz;

  @NonNull
  public final RadioButton dialogJiu;

  @NonNull
  public final RadioButton dialogLiu;

  @NonNull
  public final RadioButton dialogQi;

  @NonNull
  public final RadioButton dialogSan;

  @NonNull
  public final RadioButton dialogSi;

  @NonNull
  public final RadioButton dialogWu;

  @NonNull
  public final RadioButton dialogXiaoxue;

  @NonNull
  public final RadioButton dialogYi;

  /**
   * The four RadioGroups are bound as separate fields, and the binding makes no link between a
   * group and the buttons it contains.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg3;

  @NonNull
  public final RadioGroup rg4;

  /**
   * Private, so the nineteen non-null references are only ever assembled by bind after all lookups
   * succeed.
   */
  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton dialogBa,
      @NonNull ImageButton dialogCancel, @NonNull RadioButton dialogChuzhong,
      @NonNull RadioButton dialogEr, @NonNull RadioButton dialogGaozhong, @NonNull Button dialogGo,
      @NonNull RadioButton dialogGz, @NonNull RadioButton dialogJiu, @NonNull RadioButton dialogLiu,
      @NonNull RadioButton dialogQi, @NonNull RadioButton dialogSan, @NonNull RadioButton dialogSi,
      @NonNull RadioButton dialogWu, @NonNull RadioButton dialogXiaoxue,
      @NonNull RadioButton dialogYi, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull RadioGroup rg3, @NonNull RadioGroup rg4) {
    this.rootView = rootView;
    this.dialogBa = dialogBa;
    this.dialogCancel = dialogCancel;
    this.dialogChuzhong = dialogChuzhong;
    this.dialogEr = dialogEr;
    this.dialogGaozhong = dialogGaozhong;
    this.dialogGo = dialogGo;
    this.dialogGz = dialogGz;
    this.dialogJiu = dialogJiu;
    this.dialogLiu = dialogLiu;
    this.dialogQi = dialogQi;
    this.dialogSan = dialogSan;
    this.dialogSi = dialogSi;
    this.dialogWu = dialogWu;
    this.dialogXiaoxue = dialogXiaoxue;
    this.dialogYi = dialogYi;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.rg4 = rg4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, with the dialog_ ids before the rg ids. If
      // both dialog_go and rg2 are absent, the exception names dialog_go and rg2 is never
      // searched.
      id = R.id.dialog_ba;
      RadioButton dialogBa = rootView.findViewById(id);
      if (dialogBa == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageButton dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_chuzhong;
      RadioButton dialogChuzhong = rootView.findViewById(id);
      if (dialogChuzhong == null) {
        break missingId;
      }

      id = R.id.dialog_er;
      RadioButton dialogEr = rootView.findViewById(id);
      if (dialogEr == null) {
        break missingId;
      }

      id = R.id.dialog_gaozhong;
      RadioButton dialogGaozhong = rootView.findViewById(id);
      if (dialogGaozhong == null) {
        break missingId;
      }

      id = R.id.dialog_go;
      Button dialogGo = rootView.findViewById(id);
      if (dialogGo == null) {
        break missingId;
      }

      id = R.id.dialog_gz;
      RadioButton dialogGz = rootView.findViewById(id);
      if (dialogGz == null) {
        break missingId;
      }

      id = R.id.dialog_jiu;
      RadioButton dialogJiu = rootView.findViewById(id);
      if (dialogJiu == null) {
        break missingId;
      }

      id = R.id.dialog_liu;
      RadioButton dialogLiu = rootView.findViewById(id);
      if (dialogLiu == null) {
        break missingId;
      }

      id = R.id.dialog_qi;
      RadioButton dialogQi = rootView.findViewById(id);
      if (dialogQi == null) {
        break missingId;
      }

      id = R.id.dialog_san;
      RadioButton dialogSan = rootView.findViewById(id);
      if (dialogSan == null) {
        break missingId;
      }

      id = R.id.dialog_si;
      RadioButton dialogSi = rootView.findViewById(id);
      if (dialogSi == null) {
        break missingId;
      }

      id = R.id.dialog_wu;
      RadioButton dialogWu = rootView.findViewById(id);
      if (dialogWu == null) {
        break missingId;
      }

      id = R.id.dialog_xiaoxue;
      RadioButton dialogXiaoxue = rootView.findViewById(id);
      if (dialogXiaoxue == null) {
        break missingId;
      }

      id = R.id.dialog_yi;
      RadioButton dialogYi = rootView.findViewById(id);
      if (dialogYi == null) {
        break missingId;
      }

      // The group lookups come last, so a missing group is reported only once all fifteen dialog_
      // views have been found.
      id = R.id.rg1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg3;
      RadioGroup rg3 = rootView.findViewById(id);
      if (rg3 == null) {
        break missingId;
      }

      id = R.id.rg4;
      RadioGroup rg4 = rootView.findViewById(id);
      if (rg4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's; most arguments are RadioButtons, so swapping
      // two would compile and bind the wrong view to a field.
      return new LayoutDialogBinding((LinearLayout) rootView, dialogBa, dialogCancel,
          dialogChuzhong, dialogEr, dialogGaozhong, dialogGo, dialogGz, dialogJiu, dialogLiu,
          dialogQi, dialogSan, dialogSi, dialogWu, dialogXiaoxue, dialogYi, rg1, rg2, rg3, rg4);
    }
    // id holds the value assigned just before the failing lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
