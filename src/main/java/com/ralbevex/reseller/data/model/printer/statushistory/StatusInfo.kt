/*
 * Plain holder for a title, a description and a color int.
 */
package com.ralbevex.reseller.data.model.printer.statushistory

class StatusInfo {
    var title: String = ""
    var desc: String = ""
    var color: Int = 0
}
