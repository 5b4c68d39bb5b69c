/*
 * Inflates the faq_list_item layout and holds its ConstraintLayout root plus the one AccordionView
 * under it. Both inflate overloads end in bind, which looks the view up and only then calls the
 * private constructor, so an instance never carries a null view.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.accordion.AccordionView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccordionView faqAccordionItem;

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand keeps bind working on the layout's own root; inflating with attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FaqListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccordionView faqAccordionItem) {
    this.rootView = rootView;
    this.faqAccordionItem = faqAccordionItem;
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_accordion_item;
      AccordionView faqAccordionItem = ViewBindings.findChildViewById(rootView, id);
      if (faqAccordionItem == null) {
        break missingId;
      }

      return new FaqListItemBinding((ConstraintLayout) rootView, faqAccordionItem);
    }
    // Reached only when the lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
