/*
 * Holds static rules for the dish list screen. They turn server classifications into left-hand
 * categories and pick which one starts selected. They also choose the right panel mode from a
 * category's type and run small text and dish checks. Category is a value holder whose only
 * mutable field is selected.
 */
package com.example.cyymall.ui.activity.menu.dish;

import com.example.cyymall.nets.responseBean.menu.MenuClassifyBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：菜单-菜品列表页的分类和右侧展示规则
 */
public abstract class MenuDishListPolicy {

    public enum CategoryType {
        CATEGORY,
        VIEW_PLAN
    }

    public static class Category {
        public final long categoryId;
        public final String name;
        public final CategoryType type;
        public boolean selected;

        public Category(long categoryId, String name, CategoryType type) {
            this.categoryId = categoryId;
            this.name = name;
            this.type = type;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public CategoryType getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public enum RightPanelMode {
        DISH_LIST,
        PLAN_MATERIALS
    }

    /**
     * 功能说明：只把后台返回的真实菜品分类映射到左侧列表。
     */
    public static List<Category> buildCategories(List<MenuClassifyBean> classifyList) {
        // Entries that are null or have a non-positive id are dropped, so every built category is
        // a CATEGORY with a positive id. Its default is therefore the first entry, which is marked
        // selected. A null or fully filtered input gives an empty list with nothing selected.
        List<Category> categories = new ArrayList<>();
        if (classifyList != null) {
            for (MenuClassifyBean classifyBean : classifyList) {
                if (classifyBean == null || classifyBean.getId() <= 0) {
                    continue;
                }
                categories.add(new Category(classifyBean.getId(), nameOrUnnamed(classifyBean.getClassifyName()), CategoryType.CATEGORY));
            }
        }
        Category defaultCategory = findDefaultCategory(categories);
        if (defaultCategory != null) {
            defaultCategory.setSelected(true);
        }
        return categories;
    }

    /**
     * Returns the first category that passes isSelectableCategory. When none passes, as in a list
     * of only VIEW_PLAN entries, it falls back to the first element. Null or empty input gives
     * null.
     */
    public static Category findDefaultCategory(List<Category> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        for (Category category : categories) {
            if (isSelectableCategory(category)) {
                return category;
            }
        }
        return categories.get(0);
    }

    public static RightPanelMode getRightPanelMode(Category category) {
        // Only a VIEW_PLAN category switches the panel to plan materials; null and every CATEGORY
        // keep the dish list.
        if (category != null && category.getType() == CategoryType.VIEW_PLAN) {
            return RightPanelMode.PLAN_MATERIALS;
        }
        return RightPanelMode.DISH_LIST;
    }

    public static boolean isSelectableCategory(Category category) {
        return category != null && category.getType() == CategoryType.CATEGORY && category.getCategoryId() > 0;
    }

    public static boolean isDishConfigured(MenuProductBean productBean) {
        // A dish counts as configured only when it reports data and has a positive id; the screen
        // checks this before opening the ingredient page.
        return productBean != null && productBean.isHaveData() && productBean.getId() > 0;
    }

    public static String getProductDescription(MenuProductBean productBean) {
        // A null product and a blank description both give an empty string.
        if (productBean == null) {
            return "";
        }
        if (!isBlank(productBean.getProductDesc())) {
            return productBean.getProductDesc();
        }
        return "";
    }

    public static String nameOrUnnamed(String value) {
        return isBlank(value) ? "未命名" : value;
    }

    public static boolean isBlank(String value) {
        // Only null or a zero-length string counts as blank, so a name of a single space is kept
        // rather than replaced by the placeholder.
        return value == null || value.length() == 0;
    }
}
