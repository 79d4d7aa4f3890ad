/*
 * Holds the edit permissions for one tree node type. These are whether the node may move left,
 * right, up or down and whether it may be removed. The type name is fixed at construction, while
 * the five flags can still be changed through their setters after parsing.
 */
package com.pelsavia.guisupport.tree.treesettings;

/**
 * Holds editable settings of a user definable node
 * 
 */
public class EditableNodeSettings {

    private final String m_typeName;
    private boolean m_moveUp;
    private boolean m_moveDown;
    private boolean m_moveLeft;
    private boolean m_moveRight;
    private boolean m_isRemovable;

    /**
     * The arguments run left, right, up, down, then removable, which differs from the field order.
     * Callers must pass the flags positionally in this order or the directions get swapped.
     */
    public EditableNodeSettings(String typeName, boolean moveLeft, boolean moveRight, boolean moveUp, boolean moveDown, boolean isRemovable) {
        m_typeName = typeName;
        m_moveLeft = moveLeft;
        m_moveRight = moveRight;
        m_moveUp = moveUp;
        m_moveDown = moveDown;
        m_isRemovable = isRemovable;
    }

    public void setMoveUp(boolean moveUp) {
        this.m_moveUp = moveUp;
    }

    public boolean canMoveUp() {
        return m_moveUp;
    }

    public void setMoveDown(boolean moveDown) {
        this.m_moveDown = moveDown;
    }

    public boolean canMoveDown() {
        return m_moveDown;
    }

    public void setMoveLeft(boolean moveLeft) {
        this.m_moveLeft = moveLeft;
    }

    public boolean canMoveLeft() {
        return m_moveLeft;
    }

    public void setMoveRight(boolean moveRight) {
        this.m_moveRight = moveRight;
    }

    public boolean canMoveRight() {
        return m_moveRight;
    }

    public void setRemovable(boolean removable) {
        this.m_isRemovable = removable;
    }

    public boolean isRemovable() {
        return m_isRemovable;
    }

    public String getTypeName() {
        return m_typeName;
    }
}
