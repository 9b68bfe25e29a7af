// A row's item under the name the row modifier lambda uses: row's RowItem.
package rows

typealias RowItem = row.RowItem
