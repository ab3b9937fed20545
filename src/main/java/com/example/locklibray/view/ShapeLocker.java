/*
 * Turns touches into an ordered list of grid dots and draws it. handleActionDown, handleActionMove
 * and handleActionUp run each touch point through checkForNewHit and detectAndAddHit, which fill
 * the shared pattern list and drawLookup grid, then hand the listener copies. onSizeChanged sets
 * cellWidth and cellHeight, which both hit-testing and onDraw rely on, so no dot can be hit before
 * the first layout. displayMode, lineColor and inStealthMode change only how onDraw paints, never
 * the pattern itself.
 */
package com.example.locklibray.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 3x3 pattern lock. Dragging a finger over the dots builds a pattern: touching down starts it,
 * every dot reached is added (a dot lying exactly between two chosen dots is added on the way),
 * and lifting the finger hands the pattern to OnPatternListener.onPatternDetected. The drawn
 * pattern stays visible until the next touch, or is hidden in stealth mode. Dots and lines are
 * drawn with the line colour in DisplayMode.Correct and in red in DisplayMode.Wrong.
 */
public class ShapeLocker extends View {

    /**
     * Colour of dots not in the pattern, and of every ring in stealth mode.
     */
    private static final int COLOR_DOT = 0xFFCCCCCC;
    private static final int COLOR_LINE = 0xFF4DA6FF;
    private static final int COLOR_LINE_WRONG = 0xFFFF4D4D;
    /**
     * Share of a cell around its centre that counts as touching the dot.
     */
    private static final float HIT_FACTOR = 0.6f;

    public enum DisplayMode {
        /**
         * The pattern is drawn in the normal line colour.
         */
        Correct,
        /**
         * The pattern is drawn in the wrong colour.
         */
        Wrong
    }

    /**
     * One dot of the grid; row and column run 0..2.
     */
    public static class Cell {
        /**
         * One shared instance per position, filled by the static block, so Cell.of always returns
         * the same object for the same row and column and cells can be compared by identity.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * A row or column outside 0..2 throws ArrayIndexOutOfBoundsException; callers pass only
         * indices from rowOrColumnHit or midpoints of two valid cells.
         */
        static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    public interface OnPatternListener {
        /**
         * A new pattern was started.
         */
        void onPatternStart();

        /**
         * The pattern was cleared.
         */
        void onPatternCleared();

        /**
         * A dot was added; the list is the pattern so far.
         */
        void onPatternCellAdded(List<Cell> pattern);

        /**
         * The user lifted the finger; the list is the whole pattern.
         */
        void onPatternDetected(List<Cell> pattern);
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    /**
     * Chosen dots in the order they were added; never more than nine, since drawLookup stops a dot
     * being added twice.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    /**
     * drawLookup[row][column] is true exactly when that dot is in pattern; addCell and
     * resetPattern keep the two in step.
     */
    private final boolean[][] drawLookup = new boolean[3][3];

    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inStealthMode;
    /**
     * True from the first hit until the finger lifts or the gesture is cancelled; onDraw extends
     * the line to the finger only while it holds.
     */
    private boolean patternInProgress;
    private int lineColor = COLOR_LINE;
    /**
     * Last touch point, used as the loose end of the line while a pattern is in progress; -1
     * before any touch.
     */
    private float inProgressX = -1;
    private float inProgressY = -1;

    /**
     * Zero until the first onSizeChanged; checkForNewHit returns null while either is not
     * positive.
     */
    private float cellWidth;
    private float cellHeight;

    public ShapeLocker(Context context) {
        this(context, null);
    }

    public ShapeLocker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(2 * density);
        dotPaint.setColor(COLOR_DOT);
        selectedPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        setClickable(true);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        // A new touch-down resets the mode to Correct, so Wrong lasts only until the user starts
        // again.
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * In stealth mode the dots are drawn but not the chosen ones nor the lines.
     */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /**
     * Lines and chosen dots in the normal colour.
     */
    public void setColor_line() {
        // Takes effect only while displayMode is Correct; in Wrong mode onDraw uses the wrong
        // colour regardless.
        lineColor = COLOR_LINE;
        invalidate();
    }

    /**
     * Lines and chosen dots in the wrong colour.
     */
    public void setColor_lineWrong() {
        lineColor = COLOR_LINE_WRONG;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square: the smaller side wins.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // If one side measured zero, the other is used, e.g. 600x0 becomes 600x600, so the view
        // keeps a size.
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each cell is a third of the padded area, e.g. width 330 with 15 px padding on each side
        // gives cellWidth 100.
        cellWidth = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        cellHeight = (h - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // E.g. with cellWidth 100 and left padding 15, column 2 is centred at 15 + 200 + 50 = 265.
        return getPaddingLeft() + column * cellWidth + cellWidth / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight + cellHeight / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Only the four actions below are consumed; any other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel clears the pattern and tells the listener only if a pattern was being
                // drawn; otherwise the shown pattern stays.
                if (patternInProgress) {
                    patternInProgress = false;
                    resetPattern();
                    if (onPatternListener != null) onPatternListener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    private void handleActionDown(MotionEvent event) {
        // Every new touch discards the previous pattern and colour before hit-testing.
        resetPattern();
        float x = event.getX();
        float y = event.getY();
        Cell hit = detectAndAddHit(x, y);
        if (hit != null) {
            patternInProgress = true;
            displayMode = DisplayMode.Correct;
            if (onPatternListener != null) onPatternListener.onPatternStart();
            notifyCellAdded();
        } else {
            patternInProgress = false;
            if (onPatternListener != null) onPatternListener.onPatternCleared();
        }
        inProgressX = x;
        inProgressY = y;
        invalidate();
    }

    private void handleActionMove(MotionEvent event) {
        // Historical points batched into this event are replayed in order before the current one,
        // so a fast swipe does not skip a dot between two frames; i equal to getHistorySize() is
        // the current point.
        for (int i = 0; i < event.getHistorySize() + 1; i++) {
            float x = i < event.getHistorySize() ? event.getHistoricalX(i) : event.getX();
            float y = i < event.getHistorySize() ? event.getHistoricalY(i) : event.getY();
            int sizeBefore = pattern.size();
            Cell hit = detectAndAddHit(x, y);
            // A hit with sizeBefore zero means this move started the pattern, as when the
            // touch-down missed every dot.
            if (hit != null && sizeBefore == 0) {
                patternInProgress = true;
                displayMode = DisplayMode.Correct;
                if (onPatternListener != null) onPatternListener.onPatternStart();
            }
            // Compared by size because detectAndAddHit can add two dots, the middle one and the
            // hit; the listener is then called once with both.
            if (pattern.size() > sizeBefore) {
                notifyCellAdded();
            }
            inProgressX = x;
            inProgressY = y;
        }
        invalidate();
    }

    private void handleActionUp() {
        // A lift with no dot chosen reports nothing; patternInProgress is already false in that
        // case.
        if (!pattern.isEmpty()) {
            patternInProgress = false;
            if (onPatternListener != null) {
                // The listener gets a read-only copy, so later resets of pattern do not change the
                // list it holds.
                onPatternListener.onPatternDetected(Collections.unmodifiableList(new ArrayList<>(pattern)));
            }
            invalidate();
        }
    }

    private void notifyCellAdded() {
        if (onPatternListener != null) {
            onPatternListener.onPatternCellAdded(Collections.unmodifiableList(new ArrayList<>(pattern)));
        }
    }

    private void resetPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawLookup[i][j] = false;
            }
        }
        // Back to Correct so a Wrong pattern does not tint the next attempt.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    /**
     * Adds the dot under (x, y), and first the dot between it and the last one when the two lie
     * two rows and/or two columns apart with the middle dot on the line.
     */
    private Cell detectAndAddHit(float x, float y) {
        Cell cell = checkForNewHit(x, y);
        if (cell == null) {
            return null;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // True only for a jump of two in a straight line or on the diagonal: last (0,0) and
            // hit (2,2) give middle (1,1), hit (0,2) gives (0,1), hit (1,2) has dRow 1 and adds
            // nothing. Both deltas zero cannot occur, since the hit dot is not yet chosen.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                int middleRow = last.row + dRow / 2;
                int middleColumn = last.column + dColumn / 2;
                // A middle dot already chosen is passed over, not added again.
                if (!drawLookup[middleRow][middleColumn]) {
                    addCell(Cell.of(middleRow, middleColumn));
                }
            }
        }
        addCell(cell);
        return cell;
    }

    private void addCell(Cell cell) {
        drawLookup[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    private Cell checkForNewHit(float x, float y) {
        if (cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        int row = rowOrColumnHit(y - getPaddingTop(), cellHeight);
        int column = rowOrColumnHit(x - getPaddingLeft(), cellWidth);
        // -1 means the point fell in the gap between two hit bands; a dot already in the pattern
        // is not a new hit.
        if (row < 0 || column < 0 || drawLookup[row][column]) {
            return null;
        }
        return Cell.of(row, column);
    }

    private int rowOrColumnHit(float offset, float size) {
        // Each band is the middle 60% of a cell: with size 100 the bands are 20..80, 120..180 and
        // 220..280, so offset 90 returns -1 and offset 150 returns 1.
        float hitSize = size * HIT_FACTOR;
        for (int i = 0; i < 3; i++) {
            float start = i * size + (size - hitSize) / 2f;
            if (offset >= start && offset <= start + hitSize) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ring radius is 30% of the smaller cell side, e.g. 30 for 100x120 cells; a chosen dot's
        // filled centre is a third of that.
        float radius = Math.min(cellWidth, cellHeight) * 0.3f;
        // Wrong overrides lineColor; in Correct mode lineColor picks between the two line colours.
        int color = displayMode == DisplayMode.Wrong ? COLOR_LINE_WRONG : lineColor;
        boolean showPattern = !inStealthMode;

        // The path is drawn before the dots so rings and centres paint over the line's joints.
        if (showPattern && !pattern.isEmpty()) {
            linePaint.setColor(color);
            linePath.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                float cx = centerX(cell.column);
                float cy = centerY(cell.row);
                if (i == 0) {
                    linePath.moveTo(cx, cy);
                } else {
                    linePath.lineTo(cx, cy);
                }
            }
            // After the lift patternInProgress is false, so the line ends at the last dot.
            if (patternInProgress) {
                linePath.lineTo(inProgressX, inProgressY);
            }
            canvas.drawPath(linePath, linePaint);
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                // In stealth mode every dot takes the else branch and is drawn as an unchosen grey
                // ring.
                if (showPattern && drawLookup[row][column]) {
                    dotPaint.setColor(color);
                    canvas.drawCircle(cx, cy, radius, dotPaint);
                    selectedPaint.setColor(color);
                    canvas.drawCircle(cx, cy, radius / 3f, selectedPaint);
                } else {
                    dotPaint.setColor(COLOR_DOT);
                    canvas.drawCircle(cx, cy, radius, dotPaint);
                }
            }
        }
    }
}
