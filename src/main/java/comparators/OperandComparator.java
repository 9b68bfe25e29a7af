/*
 * Joins two operand lists of equal length, each holding one or two terms. It builds a Builder
 * named after the left term or terms, zips the chosen left term's argument with the first right
 * term, and gathers arguments as it goes. The right side's trailing operands are appended, and the
 * builder is applied to that left term. The return value is the number of left items used, or 0
 * when the lists don't fit. It reports '~' as both its left and right symbol, with priority 1.
 */
package comparators;

import args.ArgList;

import app.ui.ComposeUtilsKt;

import strings.StringFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import builders.Builder;

import operands.Operands;

import terms.Argument;
import terms.Term;

import operators.Operator;

import iterators.ZipIterator;

public final class OperandComparator implements Operator {
    @Override
    public final int compareOperands(Operands operands, Operands operands2) {
        ArrayList rightItems = operands2.items;
        List leftItems = operands.items;
        // Both sides must have the same size, and it must be at most two; 0 means no match. For
        // example, sizes 2 and 2 go on, sizes 3 and 3 return 0, and sizes 1 and 2 return 0.
        if (leftItems.size() != rightItems.size() || leftItems.size() > 2) {
            return 0;
        }
        Term term = (Term) ComposeUtilsKt.getFromEnd(1, leftItems);
        Builder builder = new Builder();
        // With one left item the name is that term's name; with two it is the first item's name
        // joined with the chosen term's name.
        builder.name = leftItems.size() == 1 ? term.name : StringFormat.join(((Term) leftItems.get(0)).name, term.name);
        // The list from operands.leading seeds argList, so it comes before the zipped arguments
        // and the trailing operands.
        List items = operands.leading(operands.items.size());
        ArgList argList = new ArgList();
        argList.setList(items);
        ZipIterator zipIterator = new ZipIterator(term.argument, (Term) rightItems.get(0));
        // Each zipped Argument goes both into the builder and, as an operand, into argList, so the
        // two stay in the same order.
        while (zipIterator.hasNext()) {
            Argument argument = (Argument) zipIterator.next();
            builder.addArgument(argument);
            argList.add(argument.toOperand());
        }
        // The right side's trailing operands go last, after every zipped argument.
        List trailing = operands2.trailing(operands2.items.size());
        for (Object operand : trailing) {
            argList.add(operand);
        }
        List args = argList.list;
        // A null list is swapped for an empty one, so setArgs never gets null.
        if (args == null) {
            args = Collections.emptyList();
        }
        builder.setArgs(args);
        term.apply(builder);
        // Matches the size check above, so a successful call returns 1 or 2.
        return leftItems.size();
    }

    @Override
    public final char getLeftSymbol() {
        return '~';
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final char getRightSymbol() {
        return '~';
    }
}
