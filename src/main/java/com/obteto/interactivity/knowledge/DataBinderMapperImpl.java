/*
 * Tells the data-binding library which binding class to build for the knowledge module's three
 * data-bound layouts. getDataBinder turns a resource layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag against the expected string and constructs the
 * matching Impl. getLayoutId goes the other way, from tag to resource id. collectDependencies adds
 * the base-adapters and basicres mappers for everything else.
 */
package com.obteto.interactivity.knowledge;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleColumnBindingImpl;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentArticleDetailsBindingImpl;
import com.obteto.interactivity.knowledge.databinding.KnowledgeFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The knowledge module's binding mapper: its three data-bound layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_KNOWLEDGEFRAGMENTARTICLECOLUMN = 1;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTARTICLEDETAILS = 2;

  private static final int LAYOUT_KNOWLEDGEFRAGMENTHOME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_article_column, LAYOUT_KNOWLEDGEFRAGMENTARTICLECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_article_details, LAYOUT_KNOWLEDGEFRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_fragment_home, LAYOUT_KNOWLEDGEFRAGMENTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.knowledge_fragment_home maps to 3, and a layout from another module
    // maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A data-bound root carries its layout tag from inflation; without one the view cannot be
      // matched, so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KNOWLEDGEFRAGMENTARTICLECOLUMN: {
          // Only this exact tag is accepted; a known layout id with any other tag throws instead
          // of returning null.
          if ("layout/knowledge_fragment_article_column_0".equals(tag)) {
            return new KnowledgeFragmentArticleColumnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_article_column is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTARTICLEDETAILS: {
          if ("layout/knowledge_fragment_article_details_0".equals(tag)) {
            return new KnowledgeFragmentArticleDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENTHOME: {
          if ("layout/knowledge_fragment_home_0".equals(tag)) {
            return new KnowledgeFragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This mapper builds no binding from several root views; every such call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse of getDataBinder: the tag "layout/knowledge_fragment_home_0" yields
    // R.layout.knowledge_fragment_home, and other tags, like a null one, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java builds this table only when it is first used, here on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.model, "model");
    }
  }

  /**
   * Likewise built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/knowledge_fragment_article_column_0", R.layout.knowledge_fragment_article_column);
      sKeys.put("layout/knowledge_fragment_article_details_0", R.layout.knowledge_fragment_article_details);
      sKeys.put("layout/knowledge_fragment_home_0", R.layout.knowledge_fragment_home);
    }
  }
}
